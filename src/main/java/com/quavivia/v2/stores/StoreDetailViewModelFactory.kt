/*
 * Creates StoreDetailViewModel for ViewModelProvider and hands it the four use cases given to this
 * factory. create answers any class that StoreDetailViewModel can be assigned to, and throws
 * IllegalArgumentException for any other class.
 */
package com.quavivia.v2.stores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.account.usecase.DeletePreferredStoreUseCase
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase
import com.quavivia.v2.domain.account.usecase.UpdatePreferredStoreUseCase
import com.quavivia.v2.domain.store.usecase.GetStoreInfoUseCase

class StoreDetailViewModelFactory(
    private val getStoreInfoUseCase: GetStoreInfoUseCase,
    private val getPreferredStoreUseCase: GetPreferredStoreUseCase,
    private val updatePreferredStoreUseCase: UpdatePreferredStoreUseCase,
    private val deletePreferredStoreUseCase: DeletePreferredStoreUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for StoreDetailViewModel itself or one of its supertypes, so
        // the cast to T below holds.
        if (modelClass.isAssignableFrom(StoreDetailViewModel::class.java)) {
            return StoreDetailViewModel(getStoreInfoUseCase, getPreferredStoreUseCase, updatePreferredStoreUseCase, deletePreferredStoreUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
