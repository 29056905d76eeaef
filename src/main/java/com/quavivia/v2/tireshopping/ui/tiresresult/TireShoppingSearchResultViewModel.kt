/*
 * Runs the tire search for one vehicle at one store and holds what the results, filter and compare
 * screens read. setVehicle and setStore lead to search, which resets the sub-filters, the sort and
 * the tray, refreshes the stored shopping information and then calls applyFilters. Every later
 * filter, sub-filter or sort change also ends in applyFilters, which fetches the filtered tires
 * and publishes them with compare flags. Chosen sub-filters are kept with selected set to true and
 * are matched by data-class equality. A failed search or filter raises searchFailed, and a
 * successful search clears it.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.domain.account.model.PreferredStore
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase
import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.domain.tireshopping.model.TireFilterType
import com.quavivia.v2.domain.tireshopping.model.TireShoppingInformation
import com.quavivia.v2.domain.tireshopping.model.TireSortByOptionType
import com.quavivia.v2.domain.tireshopping.model.TireSubFilter
import com.quavivia.v2.domain.tireshopping.usecase.GetTireShoppingInfoUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresByIdUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresFilteredUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresSortByOptionsUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresSubFiltersUseCase
import com.quavivia.v2.domain.tireshopping.usecase.UpdateTireShoppingInfoUseCase
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.stores.model.mapToPresentation
import com.quavivia.v2.tireshopping.ui.tiresfilter.model.TireSortByItem
import com.quavivia.v2.tireshopping.ui.tiresfilter.model.TireSubFilterItem
import com.quavivia.v2.tireshopping.ui.tiresfilter.model.mapToPresentation
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireFilterTypeItem
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireShoppingInformationItem
import com.quavivia.v2.tireshopping.ui.tiresresult.model.mapToPresentation
import com.quavivia.v2.vehicle.model.VehicleItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Scoped to the tire shop, so that the results, the filter screen and the comparison share it:
 * the search for the vehicle at the store, the size filter, sub-filters and sort, the compare tray.
 */
class TireShoppingSearchResultViewModel(
    private val getTireShoppingInfoUseCase: GetTireShoppingInfoUseCase,
    private val updateTireShoppingInfoUseCase: UpdateTireShoppingInfoUseCase,
    private val getTiresFilteredUseCase: GetTiresFilteredUseCase,
    private val getTiresSubFiltersUseCase: GetTiresSubFiltersUseCase,
    private val getTiresSortByOptionsUseCase: GetTiresSortByOptionsUseCase,
    private val getTiresByIdUseCase: GetTiresByIdUseCase,
    private val getPreferredStoreUseCase: GetPreferredStoreUseCase
) : RxViewModel() {
    private val store = MutableLiveData<StoreItem>()
    private val results = MutableLiveData<TireShoppingInformationItem>()
    private val filters = MutableLiveData<List<TireFilterTypeItem>>()
    /**
     * Starts as an empty list instead of null, so the first observers get a list.
     */
    private val selectedSubFilters = MutableLiveData<List<TireSubFilterItem>>(listOf())
    private val subFilters = MutableLiveData<List<TireSubFilterItem>>()
    private val sortOptions = MutableLiveData<List<TireSortByItem>>()
    /**
     * Starts false; search sets it false on success, and search or applyFilters set it true on
     * error.
     */
    private val searchFailed = MutableLiveData(false)
    private val tiresToCompare = MutableLiveData<List<Tire>>(listOf())
    val storeLiveData: LiveData<StoreItem> = store
    val resultsLiveData: LiveData<TireShoppingInformationItem> = results
    /** The size filters, offered only when the results hold a matched set. */
    val filtersLiveData: LiveData<List<TireFilterTypeItem>> = filters
    val selectedSubFiltersLiveData: LiveData<List<TireSubFilterItem>> = selectedSubFilters
    /** Every value of the results to narrow them by, the chosen ones selected. */
    val subFiltersLiveData: LiveData<List<TireSubFilterItem>> = subFilters
    val sortOptionsLiveData: LiveData<List<TireSortByItem>> = sortOptions
    val searchFailedLiveData: LiveData<Boolean> = searchFailed
    /** The tires in the compare tray, at most MAX_TIRES_TO_COMPARE. */
    val tiresToCompareLiveData: LiveData<List<Tire>> = tiresToCompare
    /**
     * Null until setVehicle is called, and search does nothing before then.
     */
    private var vehicle: VehicleItem? = null
    /**
     * Every new search resets the sort to this value.
     */
    private var sortBy = TireSortByOptionType.PRICE_LOW_HIGH

    /** The vehicle to search for; the same vehicle again changes nothing. */
    fun setVehicle(vehicleItem: VehicleItem) {
        // VehicleItem equality decides this, so an equal copy from a re-emission is ignored.
        if (vehicleItem == vehicle) return
        vehicle = vehicleItem
        if (store.value == null) {
            // Loads the preferred store once. An EMPTY result sets nothing, so no search runs
            // until the user picks a store; any other store goes through setStore, which searches.
            RxOperation.createSingle { getPreferredStoreUseCase.execute().firstOrError() }
                .scopeListen(onNext = { if (it != PreferredStore.EMPTY) setStore(it.mapToPresentation()) }).execute(Unit)
        } else {
            // The store is already known, so the search runs now.
            search()
        }
    }

    fun setStore(storeItem: StoreItem) {
        store.value = storeItem
        // Every store change runs a full new search, even when the same store is set again.
        search()
    }

    /** A new search for the vehicle at the store: every filter starts over. */
    fun search() {
        // Without a vehicle or a store number, this returns silently and keeps the old state.
        val vehicle = vehicle ?: return
        val storeNumber = store.value?.storeNumber ?: return
        selectedSubFilters.value = listOf()
        tiresToCompare.value = listOf()
        sortBy = TireSortByOptionType.PRICE_LOW_HIGH
        RxOperation.createSingle {
            // The first argument joins year, make and model with spaces; for example, 2018, Make
            // and Model give "2018 Make Model". The stored info is updated before it is read back.
            updateTireShoppingInfoUseCase.execute("${vehicle.year} ${vehicle.make} ${vehicle.model}", vehicle.subModel, storeNumber)
                .andThen(getTireShoppingInfoUseCase.execute())
        }.scopeListen(onNext = { info: TireShoppingInformation ->
            searchFailed.value = false
            filters.value = info.tireFilterList.map { TireFilterTypeItem(it, it == TireFilterType.ALL) }
            applyFilters()
        }, onError = { searchFailed.value = true }).execute(Unit)
    }

    fun selectFilter(filter: TireFilterTypeItem) {
        // Marks the matching type as selected and every other type as unselected by changing the
        // items in place. filters is not reassigned, so its observers get no new emission.
        filters.value.orEmpty().forEach { it.selected = it.filterType == filter.filterType }
        applyFilters()
    }

    fun removeSubFilter(item: TireSubFilterItem) {
        // Removal uses data-class equality, so an item must match on category, value and the
        // selected flag. The stored items come from setFilterOptions with selected set to true.
        selectedSubFilters.value = selectedSubFilters.value.orEmpty().filter { it != item }
        applyFilters()
    }

    /** The values and sort orders for the filter screen. */
    fun loadFilterOptions() {
        // These are marked selected so they can be compared with candidates copied the same way.
        val chosen = selectedSubFilters.value.orEmpty().map { it.copy(selected = true) }
        // A value is checked when the same category and value is among the chosen ones; for
        // example, a chosen (BRAND, X) marks the BRAND X candidate.
        RxOperation.createSingle { getTiresSubFiltersUseCase.execute().firstOrError() }.scopeListen(onNext = { list ->
            subFilters.value = list.map { it.mapToPresentation().let { item -> item.copy(selected = item.copy(selected = true) in chosen) } }
        }).execute(Unit)
        // Each sort option is listed by its enum name and is selected when it equals the current
        // sortBy.
        RxOperation.createSingle { getTiresSortByOptionsUseCase.execute().observeOn(AndroidSchedulers.mainThread()) }.scopeListen(onNext = { list ->
            sortOptions.value = list.map { TireSortByItem(it.name, it == sortBy) }
        }).execute(Unit)
    }

    /** The filter screen's choices: the sub-filters and the sort order. */
    fun setFilterOptions(chosen: List<TireSubFilterItem>, sortByOption: String) {
        selectedSubFilters.value = chosen.map { it.copy(selected = true) }
        // sortByOption must be the name of a TireSortByOptionType constant, because valueOf throws
        // IllegalArgumentException otherwise.
        sortBy = TireSortByOptionType.valueOf(sortByOption)
        applyFilters()
    }

    fun addTireToCompare(tireId: Int) {
        // Appends the fetched tires, drops repeats of an id while keeping the first, and caps the
        // tray at MAX_TIRES_TO_COMPARE. For example, tray 1,2,3 plus 4 stays 1,2,3, and tray 1
        // plus 1 stays 1. The results are not filtered again here, so their compare flags are not
        // recomputed.
        RxOperation.createSingle { getTiresByIdUseCase.execute(listOf(tireId)).firstOrError() }.scopeListen(onNext = { found ->
            tiresToCompare.value = (tiresToCompare.value.orEmpty() + found).distinctBy { it.id }.take(MAX_TIRES_TO_COMPARE)
        }).execute(Unit)
    }

    fun removeTireToCompare(tireId: Int) {
        // An id that is not in the tray leaves the same tires, but the list still emits.
        tiresToCompare.value = tiresToCompare.value.orEmpty().filter { it.id != tireId }
    }

    private fun applyFilters() {
        // Falls back to ALL when no filter is selected, which is also the case before the first
        // search succeeds.
        val type = filters.value.orEmpty().firstOrNull { it.selected }?.filterType ?: TireFilterType.ALL
        val chosen = selectedSubFilters.value.orEmpty()
        fun values(category: TireSubFilter.Category) = chosen.filter { it.category == category }.map { it.value }
        RxOperation.createSingle {
            // For ALL, the three type flags are all false; otherwise only the selected type's flag
            // is true. Each category passes only the chosen values of that category.
            getTiresFilteredUseCase.execute(type == TireFilterType.FRONT, type == TireFilterType.REAR, type == TireFilterType.MATCHED, false, 0,
                values(TireSubFilter.Category.BRAND), values(TireSubFilter.Category.TYPE), values(TireSubFilter.Category.SIZE),
                values(TireSubFilter.Category.MILEAGE_WARRANTY), sortBy)
        }.scopeListen(onNext = { tires ->
            // The tires in the tray stay checked; once it is full the other boxes are disabled.
            val inTray = tiresToCompare.value.orEmpty().map { it.id }
            results.value = TireShoppingInformation(tires).mapToPresentation().apply {
                (inStockTireList + outOfStockTireList).forEach {
                    it.isSelectedToCompare = it.id in inTray
                    // With a limit of 3, a tray of 2 leaves every tire enabled, while a tray of 3
                    // enables only those three tires.
                    it.isEnabledToCompare = it.isSelectedToCompare || inTray.size < MAX_TIRES_TO_COMPARE
                }
            }
        }, onError = { searchFailed.value = true }).execute(Unit)
    }

    companion object {
        /**
         * The results screen also reads this value to mark the tray as full.
         */
        const val MAX_TIRES_TO_COMPARE = 3
    }
}
