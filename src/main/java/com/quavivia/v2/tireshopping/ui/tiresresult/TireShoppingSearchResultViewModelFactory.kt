/*
 * Builds the tire search results view model for ViewModelProvider, handing it the seven use cases
 * this factory was built with, and refuses any other requested class with an exception.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTireShoppingInfoUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresByIdUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresFilteredUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresSortByOptionsUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresSubFiltersUseCase
import com.quavivia.v2.domain.tireshopping.usecase.UpdateTireShoppingInfoUseCase

/**
 * Keeps no state besides the use cases, so one instance can serve every create call and each view
 * model gets the same use case objects.
 */
class TireShoppingSearchResultViewModelFactory(
    private val getTireShoppingInfoUseCase: GetTireShoppingInfoUseCase,
    private val updateTireShoppingInfoUseCase: UpdateTireShoppingInfoUseCase,
    private val getTiresFilteredUseCase: GetTiresFilteredUseCase,
    private val getTiresSubFiltersUseCase: GetTiresSubFiltersUseCase,
    private val getTiresSortByOptionsUseCase: GetTiresSortByOptionsUseCase,
    private val getTiresByIdUseCase: GetTiresByIdUseCase,
    private val getPreferredStoreUseCase: GetPreferredStoreUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is TireShoppingSearchResultViewModel itself or
        // one of its supertypes, such as ViewModel.
        if (modelClass.isAssignableFrom(TireShoppingSearchResultViewModel::class.java)) {
            // The unchecked cast is sound because the check above guarantees T is the built class
            // or a supertype of it.
            return TireShoppingSearchResultViewModel(
                getTireShoppingInfoUseCase,
                updateTireShoppingInfoUseCase,
                getTiresFilteredUseCase,
                getTiresSubFiltersUseCase,
                getTiresSortByOptionsUseCase,
                getTiresByIdUseCase,
                getPreferredStoreUseCase
            ) as T
        }
        // Reached for any unrelated class, for example a request for VehicleDetailsViewModel.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
