package com.quavivia.v2.domain.batteryshopping.repository

import com.quavivia.v2.domain.batteryshopping.model.BatteryOption
import io.reactivex.rxjava3.core.Single

interface BatteryShoppingRepository {
    /** The batteries that fit the vehicle, cheapest first; none when nothing fits. */
    fun getBatteryOptions(year: String, make: String, model: String): Single<List<BatteryOption>>
}
