package com.quavivia.v2.data.source.api.commons

import com.google.gson.annotations.SerializedName

/**
 * The backend's envelope around every response body: a status, a message on failure, the data.
 */
data class ResponseBodyWrapper<T>(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: T? = null
)
