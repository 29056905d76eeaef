package com.quavivia.v2.domain.catalog.model

/** The banner the garage shows: its title, image and the link it opens. */
data class MyGarageBanner(val title: String = "", val imageUrl: String = "", val link: String = "")
