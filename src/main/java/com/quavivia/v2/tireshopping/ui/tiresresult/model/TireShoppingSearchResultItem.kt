/*
 * Converts domain tire records into display items for a tire search result list, and splits a list
 * of them by stock status. The single-tire mapper copies the tire's fields and merges its front
 * promotions, rear promotions and rebates into one offer list. It also derives a stock option from
 * the front and rear quantities. The list mapper runs that conversion on each tire, then keeps
 * either the stocked items or the call-for-availability ones.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.model

import com.quavivia.v2.domain.reviews.model.ProductSummary
import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.stores.model.ProductPotentialPromotionItem
import com.quavivia.v2.stores.model.mapToPresentation

/**
 * Every field is a var with a default, so TireShoppingSearchResultItem() gives an empty item;
 * compare selection starts off and compare enabling starts on.
 */
data class TireShoppingSearchResultItem(
    var id: Int = 0,
    var fullName: String = "",
    var frontSize: String = "",
    var rearSize: String = "",
    var type: String = "",
    var mileage: Int = 0,
    var tireImageUrl: String = "",
    var tireBrandImage: String = "",
    var tireFront: Boolean = false,
    var tireRear: Boolean = false,
    var tireMatchedSet: Boolean = false,
    var tireFrontPrice: Double = 0.0,
    var tireRearPrice: Double = 0.0,
    var tireFrontPotentialPromotionItem: List<ProductPotentialPromotionItem> = emptyList(),
    var tireRearPotentialPromotionItem: List<ProductPotentialPromotionItem> = emptyList(),
    var hasOffers: Boolean = false,
    var hasClearanceOffers: Boolean = false,
    var tireOffers: List<TireOfferItem> = emptyList(),
    var tireStockOption: TireStockOption = TireStockOption.IN_STOCK,
    var isSelectedToCompare: Boolean = false,
    var isEnabledToCompare: Boolean = true,
    var productSummary: ProductSummary? = null,
    var brand: String = "",
)

fun Tire.mapToTireShoppingSearchResult(): TireShoppingSearchResultItem {
    return TireShoppingSearchResultItem(
        id = id,
        fullName = fullName,
        frontSize = frontSize,
        rearSize = rearSize,
        type = type,
        mileage = mileage,
        tireImageUrl = tireImageUrl,
        tireBrandImage = tireBrandImage,
        tireFront = tireFront,
        tireRear = tireRear,
        tireMatchedSet = tireMatchedSet,
        tireFrontPrice = tireFrontPrice,
        tireRearPrice = tireRearPrice,
        tireFrontPotentialPromotionItem = tireFrontPotentialPromotionList.mapToPresentation(),
        tireRearPotentialPromotionItem = tireRearPotentialPromotionList.mapToPresentation(),
        hasOffers = hasOffers,
        hasClearanceOffers = hasClearanceOffers,
        tireOffers = ArrayList<TireOfferItem>().apply {
            // Offers are appended in a fixed order: front promotions, then rear promotions, then
            // rebates; nothing is deduplicated, so a code present on both front and rear appears
            // twice.
            tireFrontPotentialPromotionList.mapTo(this) {
                TireOfferItem().apply {
                    code = it.code
                    label = it.displayName
                }
            }
            tireRearPotentialPromotionList.mapTo(this) {
                TireOfferItem().apply {
                    code = it.code
                    label = it.displayName
                }
            }
            productRebateList.mapTo(this) {
                TireOfferItem().apply {
                    code = it.code
                    label = it.name
                }
            }
        },
        tireStockOption = when {
            // The first matching branch wins and front is checked before rear; e.g. front store 2,
            // front total 6 and rear store 5 gives AVAILABLE_SAME_DAY, not IN_STOCK.
            tireFrontStoreQuantity >= 4 -> TireStockOption.IN_STOCK
            tireFrontTotalQuantity >= 4 -> TireStockOption.AVAILABLE_SAME_DAY
            tireRearStoreQuantity >= 4 -> TireStockOption.IN_STOCK
            tireRearTotalQuantity >= 4 -> TireStockOption.AVAILABLE_SAME_DAY
            else -> TireStockOption.CALL_FOR_AVAILABILITY
        },
        productSummary = productSummary,
        brand = brand,
    )
}

/**
 * True keeps IN_STOCK and AVAILABLE_SAME_DAY items and false keeps only CALL_FOR_AVAILABILITY
 * ones, so the two calls split the list with order preserved.
 */
fun List<Tire>.mapToTireShoppingSearchResult(getAllInStock: Boolean) = map { it.mapToTireShoppingSearchResult() }.filter {
    if (getAllInStock) {
        it.tireStockOption != TireStockOption.CALL_FOR_AVAILABILITY
    } else {
        it.tireStockOption == TireStockOption.CALL_FOR_AVAILABILITY
    }
}
