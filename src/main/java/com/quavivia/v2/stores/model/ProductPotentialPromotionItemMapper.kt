/*
 * Maps each domain promotion to its item, copying code, display name and sale price.
 */
package com.quavivia.v2.stores.model

import com.quavivia.v2.domain.tireshopping.model.ProductPotentialPromotion

fun List<ProductPotentialPromotion>.mapToPresentation() = map { ProductPotentialPromotionItem(it.code, it.displayName, it.salePrice) }
