package com.quavivia.v2.domain.minimum_service.repository

import com.quavivia.v2.domain.minimum_service.model.MinimumServiceInfo
import io.reactivex.rxjava3.core.Maybe

interface MinimumServiceRepository {
    /** The minimum-service information; nothing when there is none. */
    fun getMinimumServiceInfo(): Maybe<MinimumServiceInfo>
}
