package com.quavivia.v2.vehicle.details.manager.ymm

import androidx.lifecycle.ViewModel
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData

/**
 * Scoped to the activity: hands the year, make, model, trim and engine chosen in the editor to the
 * page that edits the vehicle.
 */
class VehicleYmmSelectionViewModel : ViewModel() {
    private val selection = MutableEventLiveData<MyVehicle>()
    val selectionLiveData: EventLiveData<MyVehicle> = selection

    fun select(ymmInfo: MyVehicle) = selection.setData(ymmInfo)
}
