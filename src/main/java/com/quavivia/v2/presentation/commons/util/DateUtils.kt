/*
 * Formats dates in US English and tells whether a date falls on today's or tomorrow's calendar
 * day.
 */
package com.quavivia.v2.presentation.commons.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Matches by year and day of year, so any time that day counts; adding 1 on Dec 31 rolls over to
 * day 1 of the next year.
 */
private fun Date.isDaysFromToday(days: Int): Boolean {
    val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }
    val date = Calendar.getInstance().apply { time = this@isDaysFromToday }
    return day.get(Calendar.YEAR) == date.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
}

fun Date.isToday() = isDaysFromToday(0)

fun Date.isTomorrow() = isDaysFromToday(1)

/** The weekday, as "Mon". */
fun Date.toDisplayDateDayFormat(): String = SimpleDateFormat("EEE", Locale.US).format(this)

/** The month and day, as "Dec 17". */
fun Date.toDisplayDateMonthDay(): String = SimpleDateFormat("MMM d", Locale.US).format(this)
