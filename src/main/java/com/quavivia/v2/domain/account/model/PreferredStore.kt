/*
 * Holds a preferred store's number, name, address and phone, plus an EMPTY value whose seven
 * fields are all blank strings.
 */
package com.quavivia.v2.domain.account.model

data class PreferredStore(
    val number: String,
    val name: String,
    val address: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val phone: String
) {
    companion object {
        val EMPTY = PreferredStore("", "", "", "", "", "", "")
    }
}
