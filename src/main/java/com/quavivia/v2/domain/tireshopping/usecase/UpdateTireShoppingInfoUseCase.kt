/*
 * Passes the ymm, trim and store number to the repository's tire shopping info update and signals
 * completion or an error on the Android main thread.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class UpdateTireShoppingInfoUseCase(
    private val tireShoppingRepository: TireShoppingRepository
) {

    fun execute(ymm: String, trim: String, storeNumber: String): Completable =
        tireShoppingRepository.updateTireShoppingInfo(ymm, trim, storeNumber)
            .observeOn(AndroidSchedulers.mainThread())


}
