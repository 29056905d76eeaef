package com.adobe.marketing.mobile;

import android.app.Application;

import com.adobe.griffon.Griffon;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Forwards every event seen on the event hub to Griffon, each wrapped in a Griffon event tagged
 * with vendorId.
 */
public class AndroidGriffonBridge extends Extension {
    private static final String LOG_TAG      = AndroidGriffonBridge.class.getSimpleName();
    private static final String VENDOR_ID    = "com.adobe.mobile.sdk";

    // Extension Event data keys
    private static final String ACP_EXTENSION_EVENT_NAME_KEY = "ACPExtensionEventName";
    private static final String ACP_EXTENSION_EVENT_TYPE_KEY = "ACPExtensionEventType";
    private static final String ACP_EXTENSION_EVENT_SOURCE_KEY = "ACPExtensionEventSource";
    private static final String ACP_EXTENSION_EVENT_DATA_KEY = "ACPExtensionEventData";
    private static final String ACP_EXTENSION_EVENT_TIMESTAMP_KEY = "ACPExtensionEventTimestamp";

    /**
     * A session url must contain this marker before startSession passes it on to Griffon.
     */
    private static final String SESSION_ID_KEY = "adb_validation_sessionid";

    /**
     * Vendor tag on every event that processWildcardEvent forwards.
     */
    private String vendorId = VENDOR_ID;

    protected String getName() {
        return AndroidGriffonBridge.class.getSimpleName();
    }
    protected String getVersion() {
        return "1.0.0";
    }

    @Override
    protected void onUnregistered() {
        super.onUnregistered();
    }

    @Override
    protected void onUnexpectedError(ExtensionUnexpectedError extensionUnexpectedError) {
        Log.debug(LOG_TAG, String.format("[onUnexpectedError] Error code %s ", extensionUnexpectedError.getErrorCode()));
        super.onUnexpectedError(extensionUnexpectedError);
    }

    AndroidGriffonBridge(final ExtensionApi extensionApi) {
        super(extensionApi);

        // The listener is registered at construction so forwarding starts as soon as the extension
        // exists; a false result goes to onUnexpectedError rather than being thrown.
        if (!registerEventHubWildcardListener()) {
            onUnexpectedError(new ExtensionUnexpectedError(com.adobe.marketing.mobile.ExtensionError.UNEXPECTED_ERROR));
        }
        Griffon.attemptReconnect();
    }

    /**
     * Registers the extension with MobileCore.
     */
    public static boolean registerExtension() {
        // Registration errors reach the callback and are only logged; the caller gets back only
        // the boolean MobileCore returns.
        return MobileCore.registerExtension(AndroidGriffonBridge.class, new ExtensionErrorCallback<com.adobe.marketing.mobile.ExtensionError>() {
            @Override
            public void error(com.adobe.marketing.mobile.ExtensionError extensionError) {
                Log.debug(LOG_TAG, String.format("[registerExtension] Registration failed with error %s ", extensionError.getErrorName()));
            }
        });
    }

    /**
     * Sets up Griffon with the application; does nothing if the application is null.
     */
    public static void setup(Application app){
        if (app != null){
            // A RuntimeException from Griffon.setup is logged and not rethrown, so setup never
            // passes one on to its caller.
            try {
                Griffon.setup(app);
            }
            catch (RuntimeException e) {
                Log.debug(LOG_TAG, "Error in application (%s).", e.getMessage());
            }
        }
    }

    /**
     * Starts a Griffon session if the url contains the validation session id.
     * @param sessionUrl the session url
     */
    public static void startSession(String sessionUrl) {
        if (sessionUrl.contains(SESSION_ID_KEY)) {
            Griffon.startSession(sessionUrl);
        } else {
            Log.debug(LOG_TAG, "ACPGriffonBridge calls startSession but the url (%s) does not contain 'adb_validation_sessionid'.", sessionUrl);
        }
    }

    /**
     * Ends the Griffon session.
     */
    public static void endSession() {
        Log.debug(LOG_TAG, "ACPGriffonBridge ends session.");
        Griffon.endSession();
    }

    /**
     * Sends an event to Griffon.
     * @param event the Griffon event to send
     */
    public static void sendEvent(com.adobe.griffon.Event event) {
        Log.debug(LOG_TAG, "ACPGriffonBridge sends an event.");
        Griffon.sendEvent(event);
    }

    /**
     * Registers the listener to listen to all the types/sources of events.
     * @return boolean indicating if the registration process was successful.
     */
    private boolean registerEventHubWildcardListener() {
        ExtensionErrorCallback<com.adobe.marketing.mobile.ExtensionError> errorCallback = new ExtensionErrorCallback<com.adobe.marketing.mobile.ExtensionError>() {
            @Override
            public void error(com.adobe.marketing.mobile.ExtensionError extensionError) {
                MobileCore.log(LoggingMode.ERROR, getName(),
                        String.format("Failed to register wildcard listener, error: %s",
                                extensionError.getErrorName()));
            }
        };
        // The wildcard listener receives events of every type and source; a failure is logged at
        // ERROR level through errorCallback and returned as false.
        return getApi().registerWildcardListener(ListenerHubWildcard.class, errorCallback);
    }

    /**
     * Wraps the incoming event into a Griffon event and sends it to Griffon.
     * @param event Incoming event
     */
    void processWildcardEvent(Event event) {
        // The payload holds the event's name, type and source under fixed keys, and its original
        // data nested as a single value rather than merged in.
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(ACP_EXTENSION_EVENT_NAME_KEY, event.getName());
        eventData.put(ACP_EXTENSION_EVENT_TYPE_KEY, event.getEventType());
        eventData.put(ACP_EXTENSION_EVENT_SOURCE_KEY, event.getEventSource());
        eventData.put(ACP_EXTENSION_EVENT_DATA_KEY, event.getEventData());

        Log.debug(LOG_TAG, "ACPGriffonBridge receives an event of type %s, source %s", event.getEventType(), event.getEventSource());
        // The JSONObject is built only for this log line; the map itself is what gets sent.
        Log.debug(LOG_TAG, "ACPGriffonEvent payload %s", new JSONObject(eventData));

        // The Griffon event reuses the hub event's name, so the two share one name.
        sendEvent(new com.adobe.griffon.Event(vendorId, event.getName(), eventData));
    }
}
