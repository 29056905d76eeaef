/*
 * Looks up the favorite offers expired at the given instant and removes each emitted batch from
 * favorites. It runs on io and completes on the main thread.
 */
package com.quavivia.v2.domain.account.usecase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RemoveExpiredOffersFromFavoritesUseCase(
    private val getExpiredFavoriteOffersUseCase: GetExpiredFavoriteOffersUseCase,
    private val removeOffersFromFavoritesUseCase: RemoveOffersFromFavoritesUseCase,
) {
    fun execute(currentDate: Long): Completable {
        return getExpiredFavoriteOffersUseCase
            .execute(currentDate)
            .flatMapCompletable { offers -> removeOffersFromFavoritesUseCase.execute(offers) }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
