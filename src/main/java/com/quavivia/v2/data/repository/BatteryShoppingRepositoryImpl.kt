/*
 * Fetches battery options for a year, make and model by enqueuing the Retrofit call and letting
 * SingleCallback complete the Single with the body or the error.
 */
package com.quavivia.v2.data.repository

import com.quavivia.v2.data.source.api.batteryshopping.client.BatteryShoppingApiService
import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.domain.batteryshopping.model.BatteryOption
import com.quavivia.v2.domain.batteryshopping.repository.BatteryShoppingRepository
import io.reactivex.rxjava3.core.Single

/** The batteries on the backend. */
class BatteryShoppingRepositoryImpl(private val apiService: BatteryShoppingApiService) : BatteryShoppingRepository {
    /**
     * Each subscription enqueues a new request.
     */
    override fun getBatteryOptions(year: String, make: String, model: String): Single<List<BatteryOption>> =
        Single.create { emitter -> apiService.getBatteryOptions(year, make, model).enqueue(SingleCallback(emitter)) }
}
