/*
 * Bridges Retrofit callbacks to an Rx SingleEmitter and defines the ApiException it raises.
 */
package com.quavivia.v2.data.source.api.commons

import com.google.gson.Gson
import io.reactivex.rxjava3.core.SingleEmitter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Unwraps a ResponseBodyWrapper into the emitter: its data on success, else an error with the
 * backend's message.
 */
class SingleCallback<T : Any>(private val emitter: SingleEmitter<T>) : Callback<ResponseBodyWrapper<T>> {
    override fun onResponse(call: Call<ResponseBodyWrapper<T>>, response: Response<ResponseBodyWrapper<T>>) {
        val data = response.body()?.data
        // Success needs both a 2xx status and non-null data; a 200 with null data still fails,
        // with code 200.
        if (response.isSuccessful && data != null) {
            emitter.onSuccess(data)
        } else {
            // The message comes from the error body's JSON, else the body's message, else the HTTP
            // reason phrase. For example, a 404 with {"message":"Not found"} gives
            // ApiException(404, "Not found").
            val message = response.errorBody()?.string()?.let {
                runCatching { Gson().fromJson(it, ResponseBodyWrapper::class.java).message }.getOrNull()
            } ?: response.body()?.message
            // tryOnError drops the error if the subscriber has already disposed, rather than
            // reporting it as undeliverable.
            emitter.tryOnError(ApiException(response.code(), message ?: response.message()))
        }
    }

    override fun onFailure(call: Call<ResponseBodyWrapper<T>>, t: Throwable) {
        emitter.tryOnError(t)
    }
}

class ApiException(val code: Int, message: String) : Exception(message)
