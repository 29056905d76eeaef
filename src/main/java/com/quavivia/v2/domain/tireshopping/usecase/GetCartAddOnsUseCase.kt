/*
 * Fetches the add-on products available for a cart, identified by its GUID, and delivers the list
 * on the Android main thread so subscribers can update the UI directly.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.tireshopping.model.TireQuoteProduct
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetCartAddOnsUseCase(private val tireShoppingRepository: TireShoppingRepository) {

    fun execute(cartGuid: String): Single<List<TireQuoteProduct>> {
        return tireShoppingRepository
            .getCartAddOns(cartGuid)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
