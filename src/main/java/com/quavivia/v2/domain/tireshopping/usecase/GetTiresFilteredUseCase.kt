/*
 * Queries tires with the given filters, sorts the returned list by the chosen option, then runs
 * the sorted list through the review summary lookup. Filtering happens in the repository and
 * sorting happens here in map, and the result is observed on the main thread.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.reviews.model.ReviewType
import com.quavivia.v2.domain.reviews.repository.ReviewRepository
import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.domain.tireshopping.model.TireSortByOptionType
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetTiresFilteredUseCase(
    private val tireShoppingRepository: TireShoppingRepository,
    private val reviewRepository: ReviewRepository
) {
    /**
     * The four selection lists and priceRange go to the repository as given; tireSortByOptionType
     * is used only here, for ordering.
     */
    fun execute(
        frontTire: Boolean,
        rearTire: Boolean,
        matchedSetTire: Boolean,
        rimSizeFilter: Boolean,
        priceRange: Int,
        selectedTireBrandFilterList: List<String>,
        selectedTireTypeSelectedList: List<String>,
        selectedTireSizeSelectedList: List<String>,
        selectedMileageWarrantySelectedList: List<String>,
        tireSortByOptionType: TireSortByOptionType
    ): Single<List<Tire>> {
        return tireShoppingRepository.getTires(
            frontTire,
            rearTire,
            matchedSetTire,
            rimSizeFilter,
            priceRange,
            selectedTireBrandFilterList,
            selectedTireTypeSelectedList,
            selectedTireSizeSelectedList,
            selectedMileageWarrantySelectedList
        )
            .map { tireList ->
                when (tireSortByOptionType) {
                    TireSortByOptionType.BRAND -> tireList.sortedBy { it.fullName }
                    // Survey-based options and mileage sort descending, so the highest values come
                    // first.
                    TireSortByOptionType.WET_TRACTION -> tireList.sortedByDescending { it.tireSurveyDetails.wetTraction }
                    TireSortByOptionType.MILEAGE_WARRANTY -> tireList.sortedByDescending { it.mileage }
                    TireSortByOptionType.TRACTION_IN_SNOW -> tireList.sortedByDescending { it.tireSurveyDetails.tractionInSnowIce }
                    TireSortByOptionType.DRY_TRACTION -> tireList.sortedByDescending { it.tireSurveyDetails.dryTraction }
                    TireSortByOptionType.RIDE_COMFORT -> tireList.sortedByDescending { it.tireSurveyDetails.rideComfort }
                    TireSortByOptionType.TIRE_WEAR -> tireList.sortedByDescending { it.tireSurveyDetails.tireWear }
                    TireSortByOptionType.PRICE_LOW_HIGH -> tireList.sortedBy { it.tireOrderPrice }
                    else -> tireList.sortedByDescending { it.tireOrderPrice }
                }
            }
            .concatMap { tireList ->
                reviewRepository.getProductSummary(
                    Pair(
                        ReviewType.TIRE_LIST.ordinal,
                        tireList
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
