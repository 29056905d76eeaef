package com.quavivia.v2.stores.model

/** A promotion a product would get, with its price on sale. */
data class ProductPotentialPromotionItem(val code: String, val displayName: String, val salePrice: Double)
