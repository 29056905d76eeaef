package com.quavivia.v2.tireshopping.model

import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.domain.tireshopping.model.TireDetail
import com.quavivia.v2.domain.tireshopping.model.TireQuoteCart
import com.quavivia.v2.presentation.commons.util.toCurrencyFormatString

/** The tire being bought, its maker's details and how many. */
data class TireProductDetailItem(val display: Display, val tire: Tire, val detail: TireDetail, val frontQuantity: Int, val rearQuantity: Int) {
    data class Display(val tireId: Int, val tireName: String)
}

/** An amount and how it is shown. */
data class PriceItem(val value: Double, val formattedValue: String)

data class CartDataItem(val cartGuid: String, val totalTiresQuantity: Int, val totalPriceWithTax: PriceItem)

/** The cart of the tire order. */
data class TireShoppingDataItem(val cartDataItem: CartDataItem, val cart: TireQuoteCart)

fun TireQuoteCart.mapToPresentation() = TireShoppingDataItem(
    CartDataItem(cartGuid, totalTiresQuantity, PriceItem(totalPriceWithTax, totalPriceWithTax.toCurrencyFormatString())), this
)
