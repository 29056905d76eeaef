/*
 * Gson shape of a reply whose stores array becomes StoreApiEntity items; an absent array leaves
 * the empty default.
 */
package com.quavivia.v2.data.source.api.store.util

import com.google.gson.annotations.SerializedName
import com.quavivia.v2.data.source.api.store.entity.StoreApiEntity

data class StoresResponseBody(
    @SerializedName("stores")
    val stores: List<StoreApiEntity> = listOf()
)
