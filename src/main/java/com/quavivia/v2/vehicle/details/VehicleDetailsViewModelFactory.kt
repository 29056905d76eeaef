/*
 * Creates VehicleDetailsViewModel for ViewModelProvider from the ten use cases it was built with,
 * passing them in constructor order. Requests for any other class fail.
 */
package com.quavivia.v2.vehicle.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.account.usecase.AddVehicleMaintenanceMilestoneRecordUseCase
import com.quavivia.v2.domain.account.usecase.GetAccountVehiclePeriodicMaintenanceUseCase
import com.quavivia.v2.domain.account.usecase.GetMyVehicleUpcomingMaintenanceMilestoneUseCase
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleMaintenanceMilestonesUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleUseCase
import com.quavivia.v2.domain.account.usecase.RemoveVehicleMaintenanceMilestoneRecordUseCase
import com.quavivia.v2.domain.account.usecase.UpdateVehicleMileageUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetBatteryLifecycleUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetTirePressureRecommendationsUseCase

/**
 * Holds the use cases only to hand them over, so every view model it creates shares the same
 * instances. VehicleDetailsFragment gets this factory by injection.
 */
class VehicleDetailsViewModelFactory(
    private val getVehicleUseCase: GetVehicleUseCase,
    private val getMyVehiclesUseCase: GetMyVehiclesUseCase,
    private val updateVehicleMileageUseCase: UpdateVehicleMileageUseCase,
    private val getTirePressureRecommendationsUseCase: GetTirePressureRecommendationsUseCase,
    private val getBatteryLifecycleUseCase: GetBatteryLifecycleUseCase,
    private val getVehicleMaintenanceMilestonesUseCase: GetVehicleMaintenanceMilestonesUseCase,
    private val getMyVehicleUpcomingMaintenanceMilestoneUseCase: GetMyVehicleUpcomingMaintenanceMilestoneUseCase,
    private val getAccountVehiclePeriodicMaintenanceUseCase: GetAccountVehiclePeriodicMaintenanceUseCase,
    private val addVehicleMaintenanceMilestoneRecordUseCase: AddVehicleMaintenanceMilestoneRecordUseCase,
    private val removeVehicleMaintenanceMilestoneRecordUseCase: RemoveVehicleMaintenanceMilestoneRecordUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The suppression covers the cast to T below, which the isAssignableFrom check makes sound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for VehicleDetailsViewModel itself or a supertype such as ViewModel. A subclass or
        // an unrelated class falls through to the exception.
        if (modelClass.isAssignableFrom(VehicleDetailsViewModel::class.java)) {
            // All ten parameters have distinct types, so an argument in the wrong position fails
            // to compile instead of wiring the wrong use case.
            return VehicleDetailsViewModel(getVehicleUseCase, getMyVehiclesUseCase, updateVehicleMileageUseCase, getTirePressureRecommendationsUseCase, getBatteryLifecycleUseCase, getVehicleMaintenanceMilestonesUseCase, getMyVehicleUpcomingMaintenanceMilestoneUseCase, getAccountVehiclePeriodicMaintenanceUseCase, addVehicleMaintenanceMilestoneRecordUseCase, removeVehicleMaintenanceMilestoneRecordUseCase) as T
        }
        // Thrown for any other class, for example a request for
        // VehicleDetailsManagerGeneralInfoViewModel.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
