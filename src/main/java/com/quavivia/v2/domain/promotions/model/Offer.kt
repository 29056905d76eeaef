package com.quavivia.v2.domain.promotions.model

/** An offer; its tags name the services it is for. */
data class Offer(val id: String, val title: String, val tags: List<String>)
