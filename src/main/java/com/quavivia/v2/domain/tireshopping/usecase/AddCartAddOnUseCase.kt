/*
 * Adds an add-on product to a cart. It passes the cart GUID and product code to the repository,
 * then delivers the updated cart on the Android main thread so subscribers can update the UI.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.tireshopping.model.TireQuoteCart
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class AddCartAddOnUseCase(private val tireShoppingRepository: TireShoppingRepository) {

    fun execute(cartGuid: String, productCode: String): Single<TireQuoteCart> {
        return tireShoppingRepository
            .addCartAddOn(cartGuid = cartGuid, productCode = productCode)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
