/*
 * Gives the alignment options and prices that one store offers for a vehicle given by year, make,
 * model and submodel.
 */
package com.quavivia.v2.domain.alignment.respository

import com.quavivia.v2.domain.alignment.model.AlignmentPricing
import io.reactivex.rxjava3.core.Single

interface AlignmentRepository {
    fun getAlignmentPricingOptions(storeNumber: String, year: String, make: String, model: String, subModel: String): Single<AlignmentPricing>
}
