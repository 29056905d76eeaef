/*
 * Narrows the offers from GetAvailableOffersUseCase, requested with Offer.Type.UNSPECIFIED, down
 * to seasonal ones. Filtering runs on the computation scheduler, and each list is delivered on the
 * Android main thread.
 */
package com.quavivia.v2.domain.promotions.usecase

import com.quavivia.v2.domain.promotions.model.Offer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class GetAvailableSeasonalOffersUseCase (
    private val getAvailableOffersUseCase: GetAvailableOffersUseCase
) {
    fun execute(): Flowable<List<Offer>> =
        getAvailableOffersUseCase.execute(Offer.Type.UNSPECIFIED)
            .map { offers -> offers.filter { it.isSeasonal } }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
}
