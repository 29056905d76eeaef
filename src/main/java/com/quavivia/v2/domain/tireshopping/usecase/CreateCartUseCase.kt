/*
 * Creates a tire-quote cart from one front tire line and an optional rear line, forwarding them to
 * the repository and delivering the resulting cart on the Android main thread.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.tireshopping.model.TireQuoteCart
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class CreateCartUseCase(private val tireShoppingRepository: TireShoppingRepository) {

    /**
     * The rear arguments default to null, so callers with a single tire size can leave them out.
     * They are forwarded unchanged, in the positional order the repository's createCart expects.
     */
    fun execute(
        cartGuid: String,
        frontTireCode: String,
        frontTireQuantity: Int,
        frontTireInventory: Int,
        rearTireCode: String? = null,
        rearTireQuantity: Int? = null,
        rearTireInventory: Int? = null
    ): Single<TireQuoteCart> {
        return tireShoppingRepository
            .createCart(
                cartGuid,
                frontTireCode,
                frontTireQuantity,
                frontTireInventory,
                rearTireCode,
                rearTireQuantity,
                rearTireInventory
            )
            .observeOn(AndroidSchedulers.mainThread())
    }
}
