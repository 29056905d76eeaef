package com.quavivia.v2.appointments.model

import com.quavivia.v2.tireshopping.model.BillingInformationItem

/** The parts of the appointment the screens edit beside the summary: the billing address of a prepaid order. */
data class AppointmentItem(val billingInformationItem: BillingInformationItem = BillingInformationItem())
