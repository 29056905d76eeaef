/*
 * Passes through the misc repository's one-shot check of whether the welcome flow is done, with no
 * scheduler applied here.
 */
package com.quavivia.v2.domain.misc.usecase

import com.quavivia.v2.domain.misc.MiscRepository
import io.reactivex.rxjava3.core.Single

class CheckWelcomeFlowCompletedStatus(private val repository: MiscRepository) {
    /** Whether the welcome flow was finished. */
    fun execute(): Single<Boolean> = repository.checkWelcomeFlowCompletedStatus()
}
