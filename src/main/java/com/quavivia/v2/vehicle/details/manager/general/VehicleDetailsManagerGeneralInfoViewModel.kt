/*
 * Keeps the vehicle being edited and its driving-condition options for the general info screen,
 * using RxViewModel's RxOperation helpers. Every change to the vehicle goes through showVehicle,
 * which clears the options and reloads them for the new year, make, model and trim. Saving and
 * deleting are one-shot operations that report success as events.
 */
package com.quavivia.v2.vehicle.details.manager.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.account.usecase.DeleteVehicleUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleUseCase
import com.quavivia.v2.domain.account.usecase.UpdateVehicleUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleDrivingConditionsOptionsUseCase
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel

class VehicleDetailsManagerGeneralInfoViewModel(
    private val getVehicleUseCase: GetVehicleUseCase,
    private val getVehicleDrivingConditionsOptionsUseCase: GetVehicleDrivingConditionsOptionsUseCase,
    private val updateVehicleUseCase: UpdateVehicleUseCase,
    private val deleteVehicleUseCase: DeleteVehicleUseCase
) : RxViewModel() {
    /**
     * Starts with a value, so the !! reads below do not fail before any load.
     */
    private val vehicle = MutableLiveData(MyVehicle("", "", "", "", ""))
    private val drivingConditions = MutableLiveData<List<String>>()
    private val vehicleSaved = MutableEventLiveData<Unit>()
    private val vehicleDeleted = MutableEventLiveData<Unit>()
    val vehicleLiveData: LiveData<MyVehicle> = vehicle
    val drivingConditionsLiveData: LiveData<List<String>> = drivingConditions
    val vehicleSavedLiveData: EventLiveData<Unit> = vehicleSaved
    val vehicleDeletedLiveData: EventLiveData<Unit> = vehicleDeleted

    /**
     * loadVehicle sets vehicleId before executing this. Only the first emitted vehicle is used,
     * and a source that completes empty makes firstOrError fail.
     */
    private val loadVehicleOperation = RxOperation.createSingle { getVehicleUseCase.execute(vehicleId).firstOrError() }
        .scopeListen(onNext = { showVehicle(it) })
    private val loadDrivingConditions = RxOperation.createSingle {
        // Reads the vehicle exactly as showVehicle has just set it.
        val myVehicle = vehicle.value!!
        getVehicleDrivingConditionsOptionsUseCase.execute(myVehicle.year, myVehicle.make, myVehicle.model, myVehicle.subModel)
    }.scopeListen(onNext = { drivingConditions.value = it })
    private var vehicleId = ""

    fun loadVehicle(vehicleId: String) {
        this.vehicleId = vehicleId
        // An empty id marks a new vehicle: nothing is fetched and the starting vehicle stays.
        if (vehicleId.isNotEmpty()) loadVehicleOperation.execute(Unit)
    }

    /** The year, make, model, trim and engine chosen in the editor; driving conditions are chosen again. */
    fun changeYmmInfo(ymmInfo: MyVehicle) {
        // Keeps the id, mileage and other fields. Blanking drivingConditions means no option is
        // preselected when the new list arrives.
        showVehicle(vehicle.value!!.copy(year = ymmInfo.year, make = ymmInfo.make, model = ymmInfo.model, subModel = ymmInfo.subModel,
            engine = ymmInfo.engine, drivingConditions = ""))
    }

    fun saveVehicle(mileage: Int, drivingConditions: String) {
        // The form's mileage and conditions replace the stored ones, and the rest of the vehicle
        // is saved as currently held.
        RxOperation.createCompletable { updateVehicleUseCase.execute(vehicle.value!!.copy(mileage = mileage, drivingConditions = drivingConditions), "") }
            .scopeListen(onNext = { vehicleSaved.setData(Unit) })
            .execute(Unit)
    }

    fun deleteVehicle() {
        // Deletes by the id given to loadVehicle, not by the vehicle object.
        RxOperation.createCompletable { deleteVehicleUseCase.execute(vehicleId) }
            .scopeListen(onNext = { vehicleDeleted.setData(Unit) })
            .execute(Unit)
    }

    private fun showVehicle(myVehicle: MyVehicle) {
        vehicle.value = myVehicle
        // Clears the options first so the screen never shows a previous model's list. With an
        // empty year no lookup runs and the list stays empty.
        drivingConditions.value = listOf()
        if (myVehicle.year.isNotEmpty()) loadDrivingConditions.execute(Unit)
    }
}
