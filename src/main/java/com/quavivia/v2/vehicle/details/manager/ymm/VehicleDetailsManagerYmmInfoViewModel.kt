/*
 * Drives a five-step choice of year, make, model, trim and engine. Each chosen option is appended
 * to choices, and the number of choices made picks the use case that loads the next list, called
 * with the earlier choices. The loaded options are published as a Step whose index is the count of
 * choices when the load began. After the fifth choice, the five values are sent once as a
 * MyVehicle with an empty id.
 */
package com.quavivia.v2.vehicle.details.manager.ymm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleEngineOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleMakesOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleModelsOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleTrimsOptionsUseCase
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleYearsOptionsUseCase
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel
import io.reactivex.rxjava3.core.Single

class VehicleDetailsManagerYmmInfoViewModel(
    private val getVehicleYearsOptionsUseCase: GetVehicleYearsOptionsUseCase,
    private val getVehicleMakesOptionsUseCase: GetVehicleMakesOptionsUseCase,
    private val getVehicleModelsOptionsUseCase: GetVehicleModelsOptionsUseCase,
    private val getVehicleTrimsOptionsUseCase: GetVehicleTrimsOptionsUseCase,
    private val getVehicleEngineOptionsUseCase: GetVehicleEngineOptionsUseCase
) : RxViewModel() {
    /** The step (0 year, 1 make, 2 model, 3 trim, 4 engine) and its options. */
    data class Step(val index: Int, val options: List<String>)

    /**
     * Holds the step on screen; choose reads its options to turn a position into a value, so a
     * step must have loaded before the first tap.
     */
    private val step = MutableLiveData<Step>()
    private val ymmInfoChosen = MutableEventLiveData<MyVehicle>()
    val stepLiveData: LiveData<Step> = step
    val ymmInfoChosenLiveData: EventLiveData<MyVehicle> = ymmInfoChosen
    /**
     * Grows by one per choice, up to five; its size is the index of the step being loaded or
     * shown.
     */
    private val choices = mutableListOf<String>()

    init {
        // The years need no earlier choice, so they start loading as soon as the view model
        // exists.
        showStep { getVehicleYearsOptionsUseCase.execute() }
    }

    fun choose(position: Int) {
        // The !! throws if no step has loaded yet, and position must lie within that step's
        // options.
        choices += step.value!!.options[position]
        // Example: after choosing a year and then a make, size is 2, so the models load for that
        // year and make; a fifth choice falls to else and emits the finished vehicle.
        when (choices.size) {
            1 -> showStep { getVehicleMakesOptionsUseCase.execute(choices[0]) }
            2 -> showStep { getVehicleModelsOptionsUseCase.execute(choices[0], choices[1]) }
            // Trims arrive as objects, so only their names become options; the engine lookup then
            // receives the year, make and model, but not the trim.
            3 -> showStep { getVehicleTrimsOptionsUseCase.execute(choices[0], choices[1], choices[2]).map { trims -> trims.map { it.name } } }
            4 -> showStep { getVehicleEngineOptionsUseCase.execute(choices[0], choices[1], choices[2]) }
            else -> ymmInfoChosen.setData(MyVehicle("", choices[0], choices[1], choices[2], choices[3], engine = choices[4]))
        }
    }

    /**
     * index is captured before the load starts, so the Step keeps the step the load was for, even
     * though the result arrives later.
     */
    private fun showStep(options: () -> Single<List<String>>) {
        val index = choices.size
        // Only the success callback is given, and it publishes the Step; execute(Unit) starts the
        // load.
        RxOperation.createSingle(options).scopeListen(onNext = { step.value = Step(index, it) }).execute(Unit)
    }
}
