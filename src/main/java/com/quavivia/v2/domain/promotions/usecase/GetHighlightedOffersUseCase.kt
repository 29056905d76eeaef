/*
 * Takes the offers from GetAvailableOffersUseCase for Offer.Type.UNSPECIFIED and keeps the head of
 * each emitted list. The work runs on the computation scheduler and results are observed on the
 * main thread.
 */
package com.quavivia.v2.domain.promotions.usecase

import com.quavivia.v2.domain.promotions.model.Offer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class GetHighlightedOffersUseCase (
    private val getAvailableOffersUseCase: GetAvailableOffersUseCase
){
    fun execute(): Flowable<List<Offer>> =
        getAvailableOffersUseCase.execute(Offer.Type.UNSPECIFIED)
            .map { offers -> offers.filterIndexed { index, _ -> index < 2 } }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
}
