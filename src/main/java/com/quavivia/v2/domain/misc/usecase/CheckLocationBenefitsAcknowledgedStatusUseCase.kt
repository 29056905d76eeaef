/*
 * Reads the location-benefits acknowledged flag from the repository as a one-shot Boolean.
 */
package com.quavivia.v2.domain.misc.usecase

import com.quavivia.v2.domain.misc.MiscRepository

import io.reactivex.rxjava3.core.Single

class CheckLocationBenefitsAcknowledgedStatusUseCase(private val miscRepository: MiscRepository) {

    fun execute(): Single<Boolean> {
        // No scheduler is applied, so callers choose the observing thread.
        return miscRepository.checkLocationBenefitsAcknowledgedStatus()
    }

}
