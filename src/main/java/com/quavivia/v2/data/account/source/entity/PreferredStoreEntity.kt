/*
 * Holds the preferred store as a flat row of seven strings and converts it to and from the domain
 * PreferredStore, copying the fields in the same order both ways.
 */
package com.quavivia.v2.data.account.source.entity

import com.quavivia.v2.domain.account.model.PreferredStore

/**
 * The preferred store's row in the account database.
 */
data class PreferredStoreEntity(
    val number: String,
    val name: String,
    val address: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val phone: String
)

fun PreferredStoreEntity.mapToDomain() = PreferredStore(number, name, address, city, state, zipCode, phone)

fun PreferredStore.mapToData() = PreferredStoreEntity(number, name, address, city, state, zipCode, phone)
