/*
 * Streams tire sub-filter lists from the repository and delivers each emission on the Android main
 * thread; no subscribeOn is applied, so subscription runs wherever the caller subscribes.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.tireshopping.model.TireSubFilter
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class GetTiresSubFiltersUseCase(
    private val tireShoppingRepository: TireShoppingRepository
) {
    fun execute(): Flowable<List<TireSubFilter>> {
        return tireShoppingRepository.getTiresSubFilters()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
