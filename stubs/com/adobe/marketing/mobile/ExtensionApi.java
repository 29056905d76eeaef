// Stand-in for Adobe Mobile Core's ExtensionApi: an extension's handle on the in-process event hub.
package com.adobe.marketing.mobile;

public class ExtensionApi {
    static final String WILDCARD = "com.adobe.eventType._wildcard_";

    Extension extension;

    public <T extends ExtensionListener> boolean registerWildcardListener(
            final Class<T> listenerClass, final ExtensionErrorCallback<ExtensionError> errorCallback) {
        try {
            java.lang.reflect.Constructor<T> constructor =
                    listenerClass.getDeclaredConstructor(ExtensionApi.class, String.class, String.class);
            constructor.setAccessible(true);
            MobileCore.addListener(constructor.newInstance(this, WILDCARD, WILDCARD));
            return true;
        } catch (ReflectiveOperationException e) {
            if (errorCallback != null) {
                errorCallback.error(ExtensionError.UNEXPECTED_ERROR);
            }
            return false;
        }
    }
}
