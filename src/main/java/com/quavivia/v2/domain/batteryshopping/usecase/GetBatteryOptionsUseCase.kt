/*
 * Fetches the batteries that fit a vehicle by year, make and model, passing the repository's list
 * through without changing it.
 */
package com.quavivia.v2.domain.batteryshopping.usecase

import com.quavivia.v2.domain.batteryshopping.model.BatteryOption
import com.quavivia.v2.domain.batteryshopping.repository.BatteryShoppingRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

/**
 * Only the switch to the main thread is added here, so an empty list when nothing fits arrives as
 * a normal success.
 */
class GetBatteryOptionsUseCase(private val batteryShoppingRepository: BatteryShoppingRepository) {
    /** Results arrive on the main thread. */
    fun execute(year: String, make: String, model: String): Single<List<BatteryOption>> =
        batteryShoppingRepository.getBatteryOptions(year, make, model).observeOn(AndroidSchedulers.mainThread())
}
