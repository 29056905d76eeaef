/*
 * Converts store service API entities, singly or as a list, into domain StoreService objects;
 * altId is not carried over.
 */
@file:JvmName("StoreServiceApiEntityKt")

package com.quavivia.v2.data.source.api.store.entity

import com.quavivia.v2.domain.store.model.StoreService

/**
 * sortOrder must hold integer text, such as "3" becoming 3, or toInt() throws
 * NumberFormatException.
 */
fun StoreServiceApiEntity.mapToDomain() = StoreService(
    id,
    name,
    description,
    benefits,
    benefitsBulletA,
    benefitsBulletB,
    benefitsBulletC,
    type,
    sortOrder.toInt(),
    recommended
)

fun List<StoreServiceApiEntity>.mapToDomain() = map { it.mapToDomain() }
