/*
 * Runs store searches and publishes either a list of StoreItem or a string resource to show as a
 * message. Each public search checks its input and either shows a message or hands the use case's
 * Single to search. search maps the results and sets the message to the no-stores text for an
 * empty list, or to null otherwise. On failure it shows the search error. showMessage empties the
 * list every time, so an old list does not stay beside a message.
 */
package com.quavivia.v2.stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavivia.v2.R
import com.quavivia.v2.domain.store.model.Store
import com.quavivia.v2.domain.store.usecase.GetStoresByLatLngUseCase
import com.quavivia.v2.domain.store.usecase.GetStoresByStateCityUseCase
import com.quavivia.v2.domain.store.usecase.GetStoresByZipCodeUseCase
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.stores.model.mapToPresentation
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

class StoreLocatorViewModel(
    private val getStoresByZipCodeUseCase: GetStoresByZipCodeUseCase,
    private val getStoresByStateCityUseCase: GetStoresByStateCityUseCase,
    private val getStoresByLatLngUseCase: GetStoresByLatLngUseCase
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val stores = MutableLiveData<List<StoreItem>>()
    private val message = MutableLiveData<Int?>()
    val storesLiveData: LiveData<List<StoreItem>> = stores
    /** A string resource to show instead of results, or null. */
    val messageLiveData: LiveData<Int?> = message

    fun searchByZipCode(zipCode: String) {
        // Trims, then needs exactly five digits: " 12345 " passes and "12345" is sent, while
        // "1234" and "12345-6789" show the invalid zip message.
        if (!zipCode.trim().matches(Regex("\\d{5}"))) {
            showMessage(R.string.stores_locator_invalidZipCode_message)
        } else {
            search(getStoresByZipCodeUseCase.execute(zipCode.trim()))
        }
    }

    fun searchByStateCity(state: String, city: String) {
        // Both fields must hold some non-blank text, and both are trimmed before the request.
        if (state.isBlank() || city.isBlank()) {
            showMessage(R.string.stores_locator_missingStateCity_message)
        } else {
            search(getStoresByStateCityUseCase.execute(state.trim(), city.trim()))
        }
    }

    /**
     * The coordinates are passed on without checks.
     */
    fun searchByLocation(lat: Double, lng: Double) = search(getStoresByLatLngUseCase.execute(lat, lng))

    /**
     * Public so the fragment can show its own message, such as no location being available.
     */
    fun showMessage(messageResId: Int) {
        stores.value = emptyList()
        message.value = messageResId
    }

    /**
     * Earlier searches are not cancelled, so when two overlap, the one that finishes last sets the
     * list and message.
     */
    private fun search(storesSearch: Single<List<Store>>) {
        disposables.add(storesSearch.subscribe({
            stores.value = it.mapToPresentation()
            message.value = if (it.isEmpty()) R.string.stores_locator_noStores_message else null
        }, {
            showMessage(R.string.stores_locator_searchError_message)
        }))
    }

    override fun onCleared() {
        // Drops pending searches so none sets values after the view model is cleared.
        disposables.clear()
    }
}
