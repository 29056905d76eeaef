/*
 * Requests quote data for a fitment with separate front and rear tires. Store, vehicle, tire,
 * quantity, inventory and option details all go to the repository in one call.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.tireshopping.model.TireQuoteData
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository

import io.reactivex.rxjava3.core.Single

class GetMatchedTireQuoteInfoUseCase(private val tireShoppingRepository: TireShoppingRepository) {

    fun execute(
        zipCode: String,
        storeNumber: String,
        frontArticleNumber: Int,
        rearArticleNumber: Int,
        frontInventory: Int,
        rearInventory: Int,
        frontQuantity: Int,
        rearQuantity: Int,
        driveGuard: Boolean,
        brand: String,
        tireName: String,
        tpms: Boolean,
        year: String,
        make: String,
        model: String,
        trim: String
    ): Single<TireQuoteData> {
        // The arguments are positional, so their order must match the repository signature
        // exactly. Many share the type Int, String or Boolean, so a swap would still compile. No
        // observeOn is applied, so results arrive on whichever scheduler the repository's Single
        // uses.
        return tireShoppingRepository
            .getMatchedTireQuoteInfo(
                zipCode,
                storeNumber,
                frontArticleNumber,
                rearArticleNumber,
                frontInventory,
                rearInventory,
                frontQuantity,
                rearQuantity,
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
