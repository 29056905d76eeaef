/*
 * Immutable value describing one store service: its texts, three benefit bullets, type, sort
 * position and recommended flag.
 */
package com.quavivia.v2.domain.store.model

data class StoreService (
    val id: String,
    val name: String,
    val description: String,
    val benefits: String,
    val benefitsBulletA: String,
    val benefitsBulletB: String,
    val benefitsBulletC: String,
    val type: String,
    val sortOrder: Int,
    val recommended: Boolean
)
