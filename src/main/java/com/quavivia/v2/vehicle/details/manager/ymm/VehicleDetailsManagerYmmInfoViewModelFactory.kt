/*
 * Passes the five option-loading use cases into VehicleDetailsManagerYmmInfoViewModel so that
 * ViewModelProvider can build it, and rejects any other requested class with an exception.
 */
package com.quavivia.v2.vehicle.details.manager.ymm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleEngineOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleMakesOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleModelsOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleTrimsOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleYearsOptionsUseCase

/**
 * Keeps the use cases only to hand them to each view model it creates; their types are distinct,
 * so the compiler checks the argument order.
 */
class VehicleDetailsManagerYmmInfoViewModelFactory(
    private val getVehicleYearsOptionsUseCase: GetVehicleYearsOptionsUseCase,
    private val getVehicleMakesOptionsUseCase: GetVehicleMakesOptionsUseCase,
    private val getVehicleModelsOptionsUseCase: GetVehicleModelsOptionsUseCase,
    private val getVehicleTrimsOptionsUseCase: GetVehicleTrimsOptionsUseCase,
    private val getVehicleEngineOptionsUseCase: GetVehicleEngineOptionsUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The unchecked cast is sound once isAssignableFrom has accepted the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(VehicleDetailsManagerYmmInfoViewModel::class.java)) {
            return VehicleDetailsManagerYmmInfoViewModel(
                getVehicleYearsOptionsUseCase, getVehicleMakesOptionsUseCase, getVehicleModelsOptionsUseCase,
                getVehicleTrimsOptionsUseCase, getVehicleEngineOptionsUseCase
            ) as T
        }
        // The base class's no-argument creation is never used; unknown classes end here.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
