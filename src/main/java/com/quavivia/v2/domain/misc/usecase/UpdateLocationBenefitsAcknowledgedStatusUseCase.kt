/*
 * Writes the location-benefits acknowledged flag through the repository and returns its completion
 * signal unchanged.
 */
package com.quavivia.v2.domain.misc.usecase

import com.quavivia.v2.domain.misc.MiscRepository

import io.reactivex.rxjava3.core.Completable

class UpdateLocationBenefitsAcknowledgedStatusUseCase(private val miscRepository: MiscRepository) {

    fun execute(status: Boolean): Completable {
        // Write errors reach the caller.
        return miscRepository.updateLocationBenefitsAcknowledgedStatus(status)
    }
}
