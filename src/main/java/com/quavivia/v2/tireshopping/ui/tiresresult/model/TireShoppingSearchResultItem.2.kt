package com.quavivia.v2.tireshopping.ui.tiresresult.model

import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.stores.model.mapToPresentation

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
        tireFrontPotentialPromotionList = tireFrontPotentialPromotionList.mapToPresentation(),
        tireRearPotentialPromotionList = tireRearPotentialPromotionList.mapToPresentation(),
        hasOffers = hasOffers,
        hasClearanceOffers = hasClearanceOffers,
        availableOffersItemList = ArrayList<TireOfferItem>().apply {
            // Offers are collected front promotions first, then rear, then rebates, without
            // deduplication, so a code on both axles is listed twice.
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
            // First match wins. For example, front store 2, front total 6 and rear store 4 gives
            // AVAILABLE_SAME_DAY, because the rear quantities are never checked.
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
 * True keeps in-stock and same-day items, false keeps only call-for-availability ones, so the two
 * calls split the list without overlap.
 */
fun List<Tire>.mapToTireShoppingSearchResult(getAllInStock: Boolean) = map { it.mapToTireShoppingSearchResult() }.filter {
    if (getAllInStock) {
        it.tireStockOption != TireStockOption.CALL_FOR_AVAILABILITY
    } else {
        it.tireStockOption == TireStockOption.CALL_FOR_AVAILABILITY
    }
}
