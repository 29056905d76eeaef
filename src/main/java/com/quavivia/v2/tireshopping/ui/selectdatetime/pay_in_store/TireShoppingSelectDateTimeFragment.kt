package com.quavivia.v2.tireshopping.ui.selectdatetime.pay_in_store

import com.quavivia.v2.BaseFragment
import com.quavivia.v2.appointments.AppointmentStepFragment

/** The tire shop's date and time step, paying in store; the tire checkout fills it in. */
class TireShoppingSelectDateTimeFragment : BaseFragment() {
    interface OnInteractionListener : AppointmentStepFragment.OnCancelListener
}
