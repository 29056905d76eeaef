package com.quavivia.v2.appointments.selectdatetime.model

/** A day (yyyyMMdd) with the free times (HHmm) of the store on it. */
data class DateItem(val date: String, val times: List<String>, var selected: Boolean = false)
