/*
 * Writes the onboarding-completed flag through the repository, hiding any write failure and
 * signalling completion on the main thread.
 */
package com.quavivia.v2.domain.misc.usecase

import com.quavivia.v2.domain.misc.MiscRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class UpdateOnboardingCompletedStatusUseCase(private val miscRepository: MiscRepository) {

    fun execute(status: Boolean): Completable {
        return miscRepository.updateOnboardingCompletedStatus(status)
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }

}
