package com.quavivia.v2.domain.misc.model

/**
 * The flavour's settings: the host of its deep links, and whether it is the FCAC brand.
 */
data class AppConfig(val deepLinkHost: String, val isFCAC: Boolean)
