/*
 * Creates StoreLocatorViewModel for ViewModelProvider from the three search use cases given to the
 * factory. It answers any class that StoreLocatorViewModel can be assigned to, which makes the
 * unchecked cast hold, and throws IllegalArgumentException for any other.
 */
package com.quavivia.v2.stores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.store.usecase.GetStoresByLatLngUseCase
import com.quavivia.v2.domain.store.usecase.GetStoresByStateCityUseCase
import com.quavivia.v2.domain.store.usecase.GetStoresByZipCodeUseCase

class StoreLocatorViewModelFactory(
    private val getStoresByZipCodeUseCase: GetStoresByZipCodeUseCase,
    private val getStoresByStateCityUseCase: GetStoresByStateCityUseCase,
    private val getStoresByLatLngUseCase: GetStoresByLatLngUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(StoreLocatorViewModel::class.java)) {
            return StoreLocatorViewModel(getStoresByZipCodeUseCase, getStoresByStateCityUseCase, getStoresByLatLngUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
