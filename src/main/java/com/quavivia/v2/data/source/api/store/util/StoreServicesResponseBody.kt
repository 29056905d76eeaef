/*
 * Gson shape of a reply whose services array becomes StoreServiceApiEntity items; an absent array
 * leaves the empty default.
 */
package com.quavivia.v2.data.source.api.store.util

import com.google.gson.annotations.SerializedName
import com.quavivia.v2.data.source.api.store.entity.StoreServiceApiEntity

data class StoreServicesResponseBody(
    @SerializedName("services")
    val services: List<StoreServiceApiEntity> = listOf()
)
