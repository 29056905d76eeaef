package com.quavivia.v2.data.repository

import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.tireshopping.client.TireShoppingApiService
import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.domain.tireshopping.model.TireSortByOptionType
import com.quavivia.v2.domain.tireshopping.model.TireSubFilter
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/** Tire searches on the backend; filters, sub-filters and lookups by id work on the last search's tires. */
class TireShoppingRepositoryImpl(private val apiService: TireShoppingApiService) : TireShoppingRepository {
    private var ymm = ""
    private var trim = ""
    private var storeNumber = ""
    private var lastTires = listOf<Tire>()

    override fun updateTireShoppingInfo(ymm: String, trim: String, storeNumber: String): Completable = Completable.fromAction {
        this.ymm = ymm
        this.trim = trim
        this.storeNumber = storeNumber
    }

    override fun getAllTires(): Single<List<Tire>> = Single.create<List<Tire>> { emitter ->
        val (year, make, model) = (ymm.split(" ", limit = 3) + listOf("", "", "")).take(3)
        apiService.searchTires(year, make, model, trim, storeNumber).enqueue(SingleCallback(emitter))
    }.doOnSuccess { lastTires = it }

    override fun getTires(
        frontTire: Boolean,
        rearTire: Boolean,
        matchedSetTire: Boolean,
        rimSizeFilter: Boolean,
        priceRange: Int,
        selectedTireBrandFilterList: List<String>,
        selectedTireTypeSelectedList: List<String>,
        selectedTireSizeSelectedList: List<String>,
        selectedMileageWarrantySelectedList: List<String>
    ): Single<List<Tire>> = Single.fromCallable {
        lastTires.filter { tire ->
            val position = when {
                matchedSetTire -> tire.tireMatchedSet
                frontTire -> tire.tireFront && !tire.tireMatchedSet
                rearTire -> tire.tireRear && !tire.tireMatchedSet
                else -> true
            }
            fun List<String>.allows(value: String) = isEmpty() || value in this
            position && (priceRange <= 0 || tire.tireOrderPrice <= priceRange) && selectedTireBrandFilterList.allows(tire.brand) &&
                selectedTireTypeSelectedList.allows(tire.type) &&
                (selectedTireSizeSelectedList.isEmpty() || tire.frontSize in selectedTireSizeSelectedList || tire.rearSize in selectedTireSizeSelectedList) &&
                selectedMileageWarrantySelectedList.allows(tire.mileage.toString())
        }
    }

    override fun getTiresSubFilters(): Flowable<List<TireSubFilter>> = Flowable.fromCallable {
        fun values(category: TireSubFilter.Category, value: (Tire) -> List<String>) =
            lastTires.flatMap(value).filter { it.isNotEmpty() }.distinct().sorted().map { TireSubFilter(category, it) }
        values(TireSubFilter.Category.BRAND) { listOf(it.brand) } + values(TireSubFilter.Category.TYPE) { listOf(it.type) } +
            values(TireSubFilter.Category.SIZE) { listOf(it.frontSize, it.rearSize) } +
            values(TireSubFilter.Category.MILEAGE_WARRANTY) { listOf(it.mileage.toString()) }
    }

    override fun getTireSortByOptions(): Single<List<TireSortByOptionType>> = Single.just(TireSortByOptionType.values().toList())

    override fun getTiresById(tireIds: List<Int>): Flowable<List<Tire>> =
        Flowable.fromCallable { tireIds.mapNotNull { id -> lastTires.find { it.id == id } } }
}
