// Stand-in for Adobe Mobile Core's Extension: the base of an extension registered on the event hub.
package com.adobe.marketing.mobile;

public abstract class Extension {
    private final ExtensionApi api;

    protected Extension(final ExtensionApi api) {
        this.api = api;
    }

    protected abstract String getName();

    protected String getVersion() {
        return null;
    }

    protected final ExtensionApi getApi() {
        return api;
    }

    protected void onUnregistered() {
    }

    protected void onUnexpectedError(final ExtensionUnexpectedError error) {
        Log.debug(getName(), "Unexpected error %s", error.getErrorCode());
    }
}
