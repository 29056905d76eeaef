/*
 * Loads and holds everything the vehicle details screen shows for one vehicle id. Each piece has
 * its own LiveData, fed by an Rx subscription kept in one CompositeDisposable that is cleared with
 * the view model. loadVehicle must run first, because it sets the id that updateMileage,
 * setMilestoneDone and the milestone reload use. The vehicle's year, make, model and trim feed the
 * tire pressure lookup, so pressures arrive only after the vehicle does.
 */
package com.quavivia.v2.vehicle.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.account.usecase.AddVehicleMaintenanceMilestoneRecordUseCase
import com.quavivia.v2.domain.account.usecase.GetAccountVehiclePeriodicMaintenanceUseCase
import com.quavivia.v2.domain.account.usecase.GetMyVehicleUpcomingMaintenanceMilestoneUseCase
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleMaintenanceMilestonesUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleUseCase
import com.quavivia.v2.domain.account.usecase.RemoveVehicleMaintenanceMilestoneRecordUseCase
import com.quavivia.v2.domain.account.usecase.UpdateVehicleMileageUseCase
import com.quavivia.v2.domain.vehicle.model.VehicleMaintenanceMilestone
import com.quavivia.v2.domain.vehicle.model.VehiclePeriodicMaintenance
import com.quavivia.v2.domain.vehicle.model.VehicleTirePressure
import com.quavivia.v2.domain.vehicle.usecase.GetBatteryLifecycleUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetTirePressureRecommendationsUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VehicleDetailsViewModel(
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
) : ViewModel() {
    /**
     * Holds every subscription so that onCleared can end them together.
     */
    private val disposables = CompositeDisposable()
    private val vehicle = MutableLiveData<MyVehicle>()
    private val vehicleDeleted = MutableLiveData<Boolean>()
    private val tirePressures = MutableLiveData<List<VehicleTirePressure>>()
    private val batteryLifecycle = MutableLiveData<String>()
    private val milestones = MutableLiveData<List<VehicleMaintenanceMilestone>>()
    private val upcomingMilestone = MutableLiveData<VehicleMaintenanceMilestone?>()
    private val periodicMaintenance = MutableLiveData<List<VehiclePeriodicMaintenance>>()
    val vehicleLiveData: LiveData<MyVehicle> = vehicle
    val vehicleDeletedLiveData: LiveData<Boolean> = vehicleDeleted
    val tirePressuresLiveData: LiveData<List<VehicleTirePressure>> = tirePressures
    /** The battery's expected life for the zip code, or the reason it was refused. */
    val batteryLifecycleLiveData: LiveData<String> = batteryLifecycle
    val milestonesLiveData: LiveData<List<VehicleMaintenanceMilestone>> = milestones
    /** The first milestone above the vehicle's mileage; null when it is past all of them. */
    val upcomingMilestoneLiveData: LiveData<VehicleMaintenanceMilestone?> = upcomingMilestone
    val periodicMaintenanceLiveData: LiveData<List<VehiclePeriodicMaintenance>> = periodicMaintenance
    /**
     * Starts as "", so loadVehicle("") counts as already loaded and does nothing.
     */
    private var vehicleId = ""

    fun loadVehicle(vehicleId: String) {
        // A repeated call with the same id, such as after the fragment's view is recreated, skips
        // subscribing again, so each source keeps a single subscription.
        if (this.vehicleId == vehicleId) return
        this.vehicleId = vehicleId
        // Each garage list the use case emits is checked again. The value is true once the id is
        // missing from it, for example after the vehicle is deleted elsewhere.
        disposables.add(getMyVehiclesUseCase.execute().subscribe { vehicles -> vehicleDeleted.value = vehicles.none { it.id == vehicleId } })
        // Uses only the first vehicle emission, so the tire pressure lookup runs once per load
        // with that vehicle's year, make, model and trim.
        disposables.add(getVehicleUseCase.execute(vehicleId).firstElement().subscribe {
            vehicle.value = it
            disposables.add(getTirePressureRecommendationsUseCase.execute(it.year, it.make, it.model, it.subModel)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ list -> tirePressures.value = list }, {}))
        })
        // If this fails, the milestone list is never set and the screen draws no checkboxes.
        disposables.add(getVehicleMaintenanceMilestonesUseCase.execute(vehicleId).subscribe({ milestones.value = it }, {}))
        // If this fails, the periodic maintenance list is never set and its text stays empty.
        disposables.add(getAccountVehiclePeriodicMaintenanceUseCase.execute(vehicleId).subscribe({ periodicMaintenance.value = it }, {}))
        loadUpcomingMilestone()
    }

    fun updateMileage(mileage: Int) {
        // Asks for the upcoming milestone again after the update completes, because a new mileage
        // can move it. For example, at 31,000 miles a 30,000 milestone is no longer above the
        // mileage.
        disposables.add(updateVehicleMileageUseCase.execute(vehicleId, mileage).subscribe { loadUpcomingMilestone() })
    }

    fun loadBatteryLifecycle(zipCode: String) {
        // Joins climate and life months with ": ", so a climate of "Hot" and 36 gives "Hot: 36".
        // An error's message replaces the result, so one text view shows both outcomes.
        disposables.add(getBatteryLifecycleUseCase.execute(zipCode).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { batteryLifecycle.value = "${it.climate}: ${it.lifeMonths}" },
            { batteryLifecycle.value = it.message }
        ))
    }

    fun setMilestoneDone(milestoneMileage: Int, done: Boolean) {
        // Picks the record use case from the new checkbox state. The milestone list and the
        // upcoming milestone are not refreshed afterwards.
        val record = if (done) addVehicleMaintenanceMilestoneRecordUseCase.execute(vehicleId, milestoneMileage)
        else removeVehicleMaintenanceMilestoneRecordUseCase.execute(vehicleId, milestoneMileage)
        // Subscribes with no handlers, only to make the request run.
        disposables.add(record.subscribe())
    }

    private fun loadUpcomingMilestone() {
        // Takes three handlers: a value sets the milestone, an error is dropped, and completion
        // sets null, which the screen shows as no upcoming milestone.
        disposables.add(getMyVehicleUpcomingMaintenanceMilestoneUseCase.execute(vehicleId)
            .subscribe({ upcomingMilestone.value = it }, {}, { upcomingMilestone.value = null }))
    }

    override fun onCleared() {
        // Ends every subscription so that none writes to the LiveData after the screen is gone.
        disposables.clear()
    }
}
