/*
 * Fetches the minimum-service title and text as a Maybe, so a missing record completes without a
 * value; every outcome is delivered on the Android main thread.
 */
package com.quavivia.v2.domain.minimum_service.use_case

import com.quavivia.v2.domain.minimum_service.model.MinimumServiceInfo
import com.quavivia.v2.domain.minimum_service.repository.MinimumServiceRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe

class GetMinimumServiceInfoUseCase(private val minimumServiceRepository: MinimumServiceRepository) {
    fun execute(): Maybe<MinimumServiceInfo> = minimumServiceRepository.getMinimumServiceInfo().observeOn(AndroidSchedulers.mainThread())
}
