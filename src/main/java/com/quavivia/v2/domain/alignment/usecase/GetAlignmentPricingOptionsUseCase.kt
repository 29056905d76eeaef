/*
 * Fetches alignment pricing for one store and vehicle: the vehicle is split into year, make, model
 * and sub-model, which go with the store number straight to the repository's Single, with no
 * scheduler applied.
 */
package com.quavivia.v2.domain.alignment.usecase

import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.alignment.model.AlignmentPricing
import com.quavivia.v2.domain.alignment.respository.AlignmentRepository
import io.reactivex.rxjava3.core.Single

class GetAlignmentPricingOptionsUseCase(private val alignmentRepository: AlignmentRepository) {
    fun execute(storeNumber: String, vehicleItem: MyVehicle): Single<AlignmentPricing> =
        alignmentRepository.getAlignmentPricingOptions(
            storeNumber,
            vehicleItem.year,
            vehicleItem.make,
            vehicleItem.model,
            vehicleItem.subModel
        )
}
