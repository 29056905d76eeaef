package com.quavivia.v2.domain.entity

import com.quavivia.v2.domain.store.model.Store

/** An upcoming appointment of the account; date is yyyyMMddHHmm, so it sorts by time. */
data class Appointment(val id: Int, val date: String, val store: Store, val services: List<String> = listOf())
