package com.quavivia.v2.domain.minimum_service.model

/** What every visit includes: a title and a text. */
data class MinimumServiceInfo(val title: String? = null, val text: String? = null)
