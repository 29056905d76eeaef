package com.quavivia.v2.domain.tireshopping.model

import com.quavivia.v2.domain.reviews.model.ProductSummary

/**
 * A tire offered for the vehicle at the store: for the front, the rear, or both as a matched set
 * (staggered vehicles), with prices, stock and offers; productSummary is its review summary, null
 * when it could not be had.
 */
data class Tire(
    val id: Int = 0,
    val fullName: String = "",
    val brand: String = "",
    val type: String = "",
    val mileage: Int = 0,
    val tireImageUrl: String = "",
    val tireBrandImage: String = "",
    val frontSize: String = "",
    val rearSize: String = "",
    val tireFront: Boolean = false,
    val tireRear: Boolean = false,
    val tireMatchedSet: Boolean = false,
    val tireFrontPrice: Double = 0.0,
    val tireRearPrice: Double = 0.0,
    val tireOrderPrice: Double = 0.0,
    val tireFrontStoreQuantity: Int = 0,
    val tireFrontTotalQuantity: Int = 0,
    val tireRearStoreQuantity: Int = 0,
    val tireRearTotalQuantity: Int = 0,
    val tireFrontPotentialPromotionList: List<ProductPotentialPromotion> = listOf(),
    val tireRearPotentialPromotionList: List<ProductPotentialPromotion> = listOf(),
    val productRebateList: List<ProductRebate> = listOf(),
    val hasOffers: Boolean = false,
    val hasClearanceOffers: Boolean = false,
    val tireSurveyDetails: TireSurveyDetails = TireSurveyDetails(),
    var productSummary: ProductSummary? = null
)

/** A promotion the tire would get: its price on sale. */
data class ProductPotentialPromotion(val code: String = "", val displayName: String = "", val salePrice: Double = 0.0)

data class ProductRebate(val code: String = "", val name: String = "")

/** What drivers rate the tire, out of five. */
data class TireSurveyDetails(
    val wetTraction: Double = 0.0,
    val tractionInSnowIce: Double = 0.0,
    val dryTraction: Double = 0.0,
    val rideComfort: Double = 0.0,
    val tireWear: Double = 0.0
)

/** The search's tires and, when a matched set is among them, the size filters. */
class TireShoppingInformation(var tireItemList: List<Tire> = listOf(), var tireFilterList: List<TireFilterType> = listOf())

enum class TireFilterType { ALL, FRONT, REAR, MATCHED }

enum class TireSortByOptionType {
    PRICE_LOW_HIGH, PRICE_HIGH_LOW, BRAND, MILEAGE_WARRANTY, WET_TRACTION, DRY_TRACTION, TRACTION_IN_SNOW, RIDE_COMFORT, TIRE_WEAR
}

/** A value of the current results to narrow them by: a brand, a type, a size or a mileage warranty. */
data class TireSubFilter(val category: Category, val value: String) {
    enum class Category { BRAND, TYPE, SIZE, MILEAGE_WARRANTY }
}

/** What the maker says of a tire line. */
data class TireDetail(
    val brand: String = "",
    val tireName: String = "",
    val type: String = "",
    val mileage: Int = 0,
    val description: String = "",
    val features: List<String> = listOf()
)

/** A line of a quote or a cart: tires, a service or an add-on. */
data class TireQuoteProduct(
    val productCode: String = "",
    val description: String = "",
    val quantity: Int = 0,
    val unitPrice: Double = 0.0,
    val total: Double = 0.0
)

/** The price of the chosen tires and services at the store, with tax. */
data class TireQuoteData(
    val quoteId: String = "",
    val lines: List<TireQuoteProduct> = listOf(),
    val subtotal: Double = 0.0,
    val tax: Double = 0.0,
    val total: Double = 0.0
)

/** The cart on the backend, its totals recomputed at each change. */
data class TireQuoteCart(
    val cartGuid: String = "",
    val products: List<TireQuoteProduct> = listOf(),
    val totalTiresQuantity: Int = 0,
    val subtotal: Double = 0.0,
    val tax: Double = 0.0,
    val totalPriceWithTax: Double = 0.0
)

/** The billing address of a prepaid order; blank when paying in store. */
data class TireShoppingBillingInformation(
    val addressLine1: String = "",
    val addressLine2: String? = null,
    val city: String = "",
    val state: String = "",
    val zipCode: String = ""
)
