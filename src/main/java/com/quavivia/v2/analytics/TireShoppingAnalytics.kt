package com.quavivia.v2.analytics

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore

/** The tire shop's analytics: track actions dispatched to the Adobe event hub. */
class TireShoppingAnalytics {
    fun trackCancelScheduleAppointment(screenName: String) {
        MobileCore.dispatchEvent(Event("Track Action", "com.adobe.eventType.generic.track", "com.adobe.eventSource.requestContent",
            mapOf("action" to "Cancel Tire Appointment", "contextdata" to mapOf("screenName" to screenName))))
    }
}
