/*
 * Turns three service-info calls into Rx types through this file's call helper. The helper sends
 * each request only when the result is subscribed, and SingleCallback unwraps the backend
 * envelope. Feedback keeps only success or failure, and minimum-service info can complete empty.
 */
package com.quavivia.v2.data.repository

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.serviceinfo.ServiceInfoApiService
import com.quavivia.v2.domain.alignment.model.AlignmentPricing
import com.quavivia.v2.domain.alignment.respository.AlignmentRepository
import com.quavivia.v2.domain.contact.repository.ContactRepository
import com.quavivia.v2.domain.minimum_service.model.MinimumServiceInfo
import com.quavivia.v2.domain.minimum_service.repository.MinimumServiceRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import retrofit2.Call

/**
 * Private to this file, so only the three classes below use it. Each subscription sends a fresh
 * request.
 */
private fun <T : Any> call(request: () -> Call<ResponseBodyWrapper<T>>): Single<T> =
    Single.create { emitter -> request().enqueue(SingleCallback(emitter)) }

class AlignmentRepositoryImpl(private val apiService: ServiceInfoApiService) : AlignmentRepository {
    override fun getAlignmentPricingOptions(storeNumber: String, year: String, make: String, model: String, subModel: String): Single<AlignmentPricing> =
        call { apiService.getAlignmentPricing(storeNumber, year, make, model, subModel) }
}

class ContactRepositoryImpl(private val apiService: ServiceInfoApiService) : ContactRepository {
    /**
     * The answer's data must still be non-null, because SingleCallback fails on null data. After
     * that, ignoreElement keeps only success or error.
     */
    override fun sendFeedbackSupportMessage(email: String, message: String): Completable =
        call { apiService.sendFeedback(mapOf("email" to email, "message" to message)) }.ignoreElement()
}

/** An answer without a title means there is no information. */
class MinimumServiceRepositoryImpl(private val apiService: ServiceInfoApiService) : MinimumServiceRepository {
    /**
     * A failed request still errors the Maybe. Only a successful answer whose title is null
     * completes it empty.
     */
    override fun getMinimumServiceInfo(): Maybe<MinimumServiceInfo> = call { apiService.getMinimumServiceInfo() }.filter { it.title != null }
}
