/*
 * Asks the misc repository once whether the welcome garage step is done, with no scheduler applied
 * here.
 */
package com.quavivia.v2.domain.misc.usecase

import com.quavivia.v2.domain.misc.MiscRepository
import io.reactivex.rxjava3.core.Single

class CheckWelcomePrepareGarageCompletedStatus(private val repository: MiscRepository) {
    /** Whether the garage holds a vehicle. */
    fun execute(): Single<Boolean> = repository.checkWelcomePrepareGarageCompletedStatus()
}
