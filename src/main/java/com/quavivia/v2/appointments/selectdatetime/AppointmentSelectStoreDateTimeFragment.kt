package com.quavivia.v2.appointments.selectdatetime

/** The date and time among the chosen store, shown first, and up to three stores near it. */
class AppointmentSelectStoreDateTimeFragment : AppointmentSelectDateTimeFragment() {
    interface OnInteractionListener : AppointmentSelectDateTimeFragment.OnInteractionListener

    override val nearbyStores = true

    companion object {
        fun newInstance() = AppointmentSelectStoreDateTimeFragment()
    }
}
