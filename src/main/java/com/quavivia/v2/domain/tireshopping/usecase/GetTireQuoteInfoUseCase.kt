/*
 * Requests quote data for a front-tire-only fitment, forwarding store, vehicle, tire, quantity,
 * inventory and option details to the repository.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.tireshopping.model.TireQuoteData
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository

import io.reactivex.rxjava3.core.Single

class GetTireQuoteInfoUseCase(private val tireShoppingRepository: TireShoppingRepository) {

    fun execute(
        zipCode: String,
        storeNumber: String,
        frontArticleNumber: Int,
        frontInventory: Int,
        frontQuantity: Int,
        driveGuard: Boolean,
        brand: String,
        tireName: String,
        tpms: Boolean,
        year: String,
        make: String,
        model: String,
        trim: String
    ): Single<TireQuoteData> {
        // The arguments are positional and many share a type, so a reordering would still compile.
        // No observeOn is applied here, so results arrive on the repository's scheduler.
        return tireShoppingRepository
            .getTireQuoteInfo(
                zipCode,
                storeNumber,
                frontArticleNumber,
                frontInventory,
                frontQuantity,
                driveGuard,
                brand,
                tireName,
                tpms,
                year,
                make,
                model,
                trim
            )
    }
}
