package com.quavivia.android.core.commons

/** The text with only its letters, digits and spaces. */
fun String.removeSpecialCharacters(): String = replace(Regex("[^A-Za-z0-9 ]"), "")


/** Whether the text is a five-digit zip code. */
fun String.isZipCode(): Boolean = matches(Regex("\\d{5}"))
