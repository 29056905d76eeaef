/*
 * Keeps the state of one store's detail screen: the store shown and whether it is the account's
 * preferred store, each kept in a private MutableLiveData and exposed read-only. loadStore must
 * run first, since it seeds both values from the passed item and then overwrites them with backend
 * results. togglePreferredStore reads both values to choose between removing and saving the
 * preferred store. Every request goes into one CompositeDisposable, which onCleared empties.
 */
package com.quavivia.v2.stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavivia.v2.domain.account.model.PreferredStore
import com.quavivia.v2.domain.account.usecase.DeletePreferredStoreUseCase
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase
import com.quavivia.v2.domain.account.usecase.UpdatePreferredStoreUseCase
import com.quavivia.v2.domain.store.usecase.GetStoreInfoUseCase
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.stores.model.mapToPresentation
import io.reactivex.rxjava3.disposables.CompositeDisposable

class StoreDetailViewModel(
    private val getStoreInfoUseCase: GetStoreInfoUseCase,
    private val getPreferredStoreUseCase: GetPreferredStoreUseCase,
    private val updatePreferredStoreUseCase: UpdatePreferredStoreUseCase,
    private val deletePreferredStoreUseCase: DeletePreferredStoreUseCase
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val store = MutableLiveData<StoreItem>()
    private val preferred = MutableLiveData<Boolean>()
    val storeLiveData: LiveData<StoreItem> = store
    val isPreferredStoreLiveData: LiveData<Boolean> = preferred

    /**
     * Shows the given store at once, then its latest data and review summary from the backend;
     * a failed refresh keeps what was given.
     */
    fun loadStore(storeItem: StoreItem) {
        // A second call on the same instance returns here, so the values already refreshed from
        // the backend are not reset to the passed item and the two requests are not sent again.
        if (store.value != null) return
        store.value = storeItem
        preferred.value = storeItem.isPreferred
        // The empty error handler leaves the passed item in place when the refresh fails.
        disposables.add(getStoreInfoUseCase.execute(storeItem.storeNumber).subscribe({ store.value = it.mapToPresentation() }, {}))
        // The flag is true only when the account's preferred store number equals this store's
        // number; a failure keeps the item's own isPreferred.
        disposables.add(getPreferredStoreUseCase.execute().subscribe({ preferred.value = it.number == storeItem.storeNumber }, {}))
    }

    fun togglePreferredStore() {
        val storeItem = store.value ?: return
        // With no flag set yet (null), the store is saved as preferred rather than removed.
        val change = if (preferred.value == true) {
            deletePreferredStoreUseCase.execute()
        } else {
            updatePreferredStoreUseCase.execute(
                PreferredStore(storeItem.storeNumber, storeItem.name, storeItem.address, storeItem.city, storeItem.state, storeItem.zipCode, storeItem.phone)
            )
        }
        disposables.add(change.subscribe())
    }

    override fun onCleared() {
        // Disposes of any request still pending so its callback does not set values after the view
        // model is gone.
        disposables.clear()
    }
}
