/*
 * Checks that, once the bridge is registered, an event dispatched on MobileCore reaches Griffon
 * with the SDK vendor and with its name, type, source and data under ACPExtension keys. It also
 * checks that a session starts only from a URL carrying adb_validation_sessionid and ends on
 * endSession.
 */
package com.adobe.marketing.mobile

import com.adobe.griffon.Griffon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AndroidGriffonBridgeTest {

    @Test
    fun hubEventsReachGriffonAndSessionsNeedTheValidationId() {
        AndroidGriffonBridge.registerExtension()
        val data = mapOf<String, Any>("screen" to "garage")

        MobileCore.dispatchEvent(Event("Track State", "com.adobe.eventType.generic.track", "com.adobe.eventSource.requestContent", data))

        // last picks the newest event with this name, so earlier sent events with the same name do
        // not affect the check.
        val sent = Griffon.getSentEvents().last { it.name == "Track State" }
        assertEquals("com.adobe.mobile.sdk", sent.vendor)
        assertEquals(
            mapOf(
                "ACPExtensionEventName" to "Track State",
                "ACPExtensionEventType" to "com.adobe.eventType.generic.track",
                "ACPExtensionEventSource" to "com.adobe.eventSource.requestContent",
                "ACPExtensionEventData" to data
            ),
            sent.data
        )

        // A URL without the validation id must leave no session URL set.
        AndroidGriffonBridge.startSession("griffon://session?other=1")
        assertNull(Griffon.getSessionUrl())
        AndroidGriffonBridge.startSession("griffon://session?adb_validation_sessionid=42")
        assertEquals("griffon://session?adb_validation_sessionid=42", Griffon.getSessionUrl())
        AndroidGriffonBridge.endSession()
        assertNull(Griffon.getSessionUrl())
    }
}
