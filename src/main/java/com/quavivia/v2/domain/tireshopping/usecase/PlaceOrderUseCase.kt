/*
 * Places a cart order by passing the cart, appointment and checkout identifiers to the repository
 * unchanged and in the same order, then delivers the resulting string on the Android main thread.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class PlaceOrderUseCase(
    private val tireShoppingRepository: TireShoppingRepository
) {
    fun execute(
        cartGuid: String,
        appointmentId: String,
        appointmentDate: String,
        checkoutId: String
    ): Single<String> {
        return tireShoppingRepository.placeCartOrder(cartGuid, appointmentId, appointmentDate, checkoutId)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
