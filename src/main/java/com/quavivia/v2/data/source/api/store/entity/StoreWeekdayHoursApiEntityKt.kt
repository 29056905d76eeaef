/*
 * Maps weekday hours API entities, one or a list, to domain operating hours.
 */
@file:JvmName("StoreWeekdayHoursApiEntityKt")

package com.quavivia.v2.data.source.api.store.entity

import com.quavivia.v2.domain.store.model.StoreWeekdayOperatingHours

/**
 * Each null field becomes an empty string, so the domain values are never null.
 */
fun StoreWeekdayHoursApiEntity.mapToDomain() = StoreWeekdayOperatingHours(
    weekDay = weekDay ?: "",
    closeTime = closeTime ?: "",
    openTime = openTime ?: ""
)

fun List<StoreWeekdayHoursApiEntity>.mapToDomain() = map { it.mapToDomain() }
