// Stand-in for Adobe Mobile Core: a small in-process event hub. Extensions register here, and
// dispatchEvent hands each event to every listener, all of them wildcard listeners.
package com.adobe.marketing.mobile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MobileCore {
    private static final List<Extension> extensions = new CopyOnWriteArrayList<>();
    private static final List<ExtensionListener> listeners = new CopyOnWriteArrayList<>();

    private MobileCore() {
    }

    public static boolean registerExtension(final Class<? extends Extension> extensionClass,
                                            final ExtensionErrorCallback<ExtensionError> errorCallback) {
        for (Extension registered : extensions) {
            if (registered.getClass() == extensionClass) {
                report(errorCallback, ExtensionError.DUPLICATE_NAME);
                return false;
            }
        }
        try {
            java.lang.reflect.Constructor<? extends Extension> constructor =
                    extensionClass.getDeclaredConstructor(ExtensionApi.class);
            constructor.setAccessible(true);
            ExtensionApi api = new ExtensionApi();
            api.extension = constructor.newInstance(api);
            extensions.add(api.extension);
            return true;
        } catch (ReflectiveOperationException e) {
            report(errorCallback, ExtensionError.CLASS_NOT_FOUND);
            return false;
        }
    }

    /** Dispatches the event to every listener. */
    public static void dispatchEvent(final Event event) {
        // Each listener hears the event at once on the calling thread, in the order it was added,
        // unlike Adobe Mobile Core, whose event hub delivers events asynchronously.
        for (ExtensionListener listener : listeners) {
            listener.hear(event);
        }
    }

    /**
     * Prints every message to standard out, with no log-level filter.
     */
    public static void log(final LoggingMode mode, final String tag, final String message) {
        System.out.println(mode + "/" + tag + ": " + message);
    }

    static void addListener(final ExtensionListener listener) {
        listeners.add(listener);
    }

    private static void report(final ExtensionErrorCallback<ExtensionError> callback, final ExtensionError error) {
        if (callback != null) {
            callback.error(error);
        }
    }
}
