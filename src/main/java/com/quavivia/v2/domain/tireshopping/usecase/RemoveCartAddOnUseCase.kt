/*
 * Removes an add-on product from a tire quote cart through the repository and delivers the updated
 * cart on the Android main thread.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.tireshopping.model.TireQuoteCart
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class RemoveCartAddOnUseCase(
    private val tireShoppingRepository: TireShoppingRepository
) {

    /**
     * No subscribeOn is applied here, so the thread the request runs on is left to the repository.
     */
    fun execute(cartGuid: String, productCode: String): Single<TireQuoteCart> =
        tireShoppingRepository.removeCartAddOn(cartGuid, productCode)
            .observeOn(AndroidSchedulers.mainThread())

}
