/*
 * Builds VehicleDetailsManagerGeneralInfoViewModel from four injected use cases so that
 * ViewModelProvider can create it with constructor arguments; the provider calls create only when
 * the owner has no instance yet.
 */
package com.quavivia.v2.vehicle.details.manager.general

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.account.usecase.DeleteVehicleUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleUseCase
import com.quavivia.v2.domain.account.usecase.UpdateVehicleUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleDrivingConditionsOptionsUseCase

/**
 * Keeps the use cases only to pass them on, so every view model it creates shares these same
 * instances.
 */
class VehicleDetailsManagerGeneralInfoViewModelFactory(
    private val getVehicleUseCase: GetVehicleUseCase,
    private val getVehicleDrivingConditionsOptionsUseCase: GetVehicleDrivingConditionsOptionsUseCase,
    private val updateVehicleUseCase: UpdateVehicleUseCase,
    private val deleteVehicleUseCase: DeleteVehicleUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The unchecked cast holds because the test below has confirmed that T is this view model's
     * class or a supertype of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for the exact class and for its supertypes, such as ViewModel,
        // so a request for a supertype also gets this view model.
        if (modelClass.isAssignableFrom(VehicleDetailsManagerGeneralInfoViewModel::class.java)) {
            return VehicleDetailsManagerGeneralInfoViewModel(
                getVehicleUseCase, getVehicleDrivingConditionsOptionsUseCase, updateVehicleUseCase, deleteVehicleUseCase
            ) as T
        }
        // Any other class fails here; the base class's no-argument creation is never reached.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
