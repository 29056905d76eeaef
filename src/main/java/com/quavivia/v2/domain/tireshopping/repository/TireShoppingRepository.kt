package com.quavivia.v2.domain.tireshopping.repository

import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.domain.tireshopping.model.TireSortByOptionType
import com.quavivia.v2.domain.tireshopping.model.TireSubFilter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface TireShoppingRepository {
    /** Keeps the vehicle ("year make model"), its trim and the store the searches are for. */
    fun updateTireShoppingInfo(ymm: String, trim: String, storeNumber: String): Completable

    /** Searches the tires for the kept vehicle at the kept store. */
    fun getAllTires(): Single<List<Tire>>

    /** The last search's tires that pass the filters; an empty list of values lets all through. */
    fun getTires(
        frontTire: Boolean,
        rearTire: Boolean,
        matchedSetTire: Boolean,
        rimSizeFilter: Boolean,
        priceRange: Int,
        selectedTireBrandFilterList: List<String>,
        selectedTireTypeSelectedList: List<String>,
        selectedTireSizeSelectedList: List<String>,
        selectedMileageWarrantySelectedList: List<String>
    ): Single<List<Tire>>

    /** The brands, types, sizes and mileage warranties of the last search's tires. */
    fun getTiresSubFilters(): Flowable<List<TireSubFilter>>

    fun getTireSortByOptions(): Single<List<TireSortByOptionType>>

    fun getTiresById(tireIds: List<Int>): Flowable<List<Tire>>
}
