/*
 * Streams the onboarding-completed flag from the repository and delivers each emitted value on the
 * Android main thread.
 */
package com.quavivia.v2.domain.misc.usecase

import com.quavivia.v2.domain.misc.MiscRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class CheckOnboardingCompletedStatusUseCase(private val miscRepository: MiscRepository) {

    fun execute(): Flowable<Boolean> {
        // observeOn moves only downstream delivery to the main thread; the repository's own
        // scheduling stays as it is.
        return miscRepository.checkOnboardingCompletedStatus()
            .observeOn(AndroidSchedulers.mainThread())
    }

}
