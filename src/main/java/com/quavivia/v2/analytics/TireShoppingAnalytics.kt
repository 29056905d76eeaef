/*
 * Sends tire-shopping analytics as generic track events to MobileCore.dispatchEvent. Each public
 * method picks an event name, either "Track Action" or "Track State", and the key that carries its
 * label. It then passes a context-data map to track(), which wraps both in the event data.
 */
package com.quavivia.v2.analytics

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore

/** The tire shop's analytics: track actions and states dispatched to the Adobe event hub. */
class TireShoppingAnalytics {
    /**
     * The screen name goes into context data, not into the action label.
     */
    fun trackCancelScheduleAppointment(screenName: String) = track("Track Action", "action", "Cancel Tire Appointment", mapOf("screenName" to screenName))

    fun trackBillingInformationScreenState() = track("Track State", "state", "tire-shopping/billing-information", mapOf())

    fun trackTireShoppingBillingInformationAction(tireId: Int, tireName: String, quantity: Int, totalPrice: String) =
        track("Track Action", "action", "Tire Billing Information", order(tireId, tireName, quantity, totalPrice))

    /**
     * The order map and the path/prePay map share no keys; with Map plus, the right-hand map would
     * win on a duplicate key.
     */
    fun trackTireShoppingOrderReviewAction(path: String, tireId: Int, tireName: String, quantity: Int, totalPrice: String, prePay: Boolean) =
        track("Track Action", "action", "Tire Order Review", order(tireId, tireName, quantity, totalPrice) + mapOf("path" to path, "prePay" to prePay))

    private fun order(tireId: Int, tireName: String, quantity: Int, totalPrice: String) =
        mapOf("tireId" to tireId, "tireName" to tireName, "quantity" to quantity, "totalPrice" to totalPrice)

    /**
     * The event data is {key: value, "contextdata": contextData}; for example, the billing state
     * gives {"state": "tire-shopping/billing-information", "contextdata": {}}.
     */
    private fun track(name: String, key: String, value: String, contextData: Map<String, Any>) {
        MobileCore.dispatchEvent(Event(name, "com.adobe.eventType.generic.track", "com.adobe.eventSource.requestContent",
            mapOf(key to value, "contextdata" to contextData)))
    }
}
