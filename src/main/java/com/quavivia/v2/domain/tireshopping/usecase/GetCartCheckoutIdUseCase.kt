/*
 * Requests a checkout identifier for a cart by sending the cart GUID, the user's email and the
 * billing information to the repository. The returned string is delivered on the Android main
 * thread.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.tireshopping.model.TireShoppingBillingInformation
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetCartCheckoutIdUseCase(private val tireShoppingRepository: TireShoppingRepository) {

    fun execute(
        cartGuid: String,
        userEmail: String,
        billingInformation: TireShoppingBillingInformation
    ): Single<String> {
        return tireShoppingRepository
            .getCartCheckoutId(cartGuid, userEmail, billingInformation)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
