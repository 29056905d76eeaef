// Stand-in for Adobe Griffon, the remote session service: no connection is made; it keeps whether
// it is set up, the current session URL and the events it was sent, so a run can see them.
package com.adobe.griffon;

import android.app.Application;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Griffon {
    private static Application application;
    private static String sessionUrl;
    private static final List<Event> sentEvents = new CopyOnWriteArrayList<>();

    private Griffon() {
    }

    public static void setup(final Application app) {
        application = app;
    }

    public static boolean isSetUp() {
        return application != null;
    }

    public static void attemptReconnect() {
    }

    public static void startSession(final String url) {
        sessionUrl = url;
    }

    public static void endSession() {
        sessionUrl = null;
    }

    public static String getSessionUrl() {
        return sessionUrl;
    }

    public static void sendEvent(final Event event) {
        sentEvents.add(event);
    }

    public static List<Event> getSentEvents() {
        return sentEvents;
    }
}
