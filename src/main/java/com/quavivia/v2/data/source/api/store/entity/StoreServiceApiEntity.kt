package com.quavivia.v2.data.source.api.store.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * Fields missing from the JSON then keep their defaults instead of being left null.
 */
data class StoreServiceApiEntity(

    @SerializedName("serviceId")
    var id: String = "",

    @SerializedName("altServiceId")
    var altId: String = "",

    @SerializedName("serviceDesc")
    var name: String = "",

    // The API's "includes" text is used as the description
    @SerializedName("includes")
    var description: String = "",

    // The API's "description" text is used as the benefits
    @SerializedName("description")
    var benefits: String = "",

    @SerializedName("benefit1")
    var benefitsBulletA: String = "",

    @SerializedName("benefit2")
    var benefitsBulletB: String = "",

    @SerializedName("benefit3")
    var benefitsBulletC: String = "",

    @SerializedName("serviceType")
    var type: String = "",

    @SerializedName("sortOrder")
    var sortOrder: String = "",

    @SerializedName("isRecommended")
    var recommended: Boolean = false

)
