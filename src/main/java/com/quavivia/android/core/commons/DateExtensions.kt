package com.quavivia.android.core.commons

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads the text as a date in the pattern, with US conventions. */
fun String.toUsLocaleDate(pattern: String): Date = SimpleDateFormat(pattern, Locale.US).parse(this)!!
