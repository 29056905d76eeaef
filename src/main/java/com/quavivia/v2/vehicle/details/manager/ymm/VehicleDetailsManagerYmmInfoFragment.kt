/*
 * Shows the choice of year, make, model, trim and engine one step at a time. The view model
 * publishes a Step, this fragment shows that step's title and options, and each tap goes back to
 * the view model as a position. When the last step is chosen, the result goes to the
 * activity-scoped VehicleYmmSelectionViewModel, and the host activity is then told through
 * OnInteractionListener. The host must implement that interface, or attaching fails.
 */
package com.quavivia.v2.vehicle.details.manager.ymm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import javax.inject.Inject

/**
 * Chooses a vehicle's year, make, model, trim and engine, one list after the other; each list
 * follows the choices before it.
 */
class VehicleDetailsManagerYmmInfoFragment : BaseFragment() {
    /**
     * Set by inject in onViewCreated, so it cannot be read before that point.
     */
    @Inject
    lateinit var vehicleDetailsManagerYmmInfoViewModelFactory: VehicleDetailsManagerYmmInfoViewModelFactory
    /**
     * Scoped to this fragment: the choices made so far survive a configuration change, but a new
     * fragment instance starts over at the years.
     */
    private lateinit var viewModel: VehicleDetailsManagerYmmInfoViewModel
    private lateinit var listener: OnInteractionListener

    /**
     * Implemented by the host activity and called once all five choices have been handed over.
     */
    interface OnInteractionListener {
        fun onUpdateVehicleYmmInfoSuccess()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException at attach if the host context does not implement
        // OnInteractionListener.
        listener = context as OnInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vehicle_details_manager_ymm_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        // Returns the fragment's existing view model if there is one, so the factory, and with it
        // the loading of the years, runs only on first creation.
        viewModel = ViewModelProvider(this, vehicleDetailsManagerYmmInfoViewModelFactory).get(VehicleDetailsManagerYmmInfoViewModel::class.java)
        val title = view.findViewById<TextView>(R.id.ymmStepTitle)
        val options = view.findViewById<ListView>(R.id.ymmOptionsList)
        // The position is an index into the options of the step on screen; the view model turns it
        // back into a value from its current step.
        options.setOnItemClickListener { _, _, position, _ -> viewModel.choose(position) }
        // Each new step replaces the title and the whole adapter; step.index runs from 0 to 4 and
        // selects the title from STEP_TITLES.
        viewModel.stepLiveData.observe(viewLifecycleOwner, Observer { step ->
            title.setText(STEP_TITLES[step.index])
            options.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, step.options)
        })
        viewModel.ymmInfoChosenLiveData.observe(viewLifecycleOwner, EventObserver {
            // The choice is stored in the activity-scoped view model before the listener is
            // called, so the page that edits the vehicle can read it once the host reacts.
            ViewModelProvider(requireActivity()).get(VehicleYmmSelectionViewModel::class.java).select(it)
            listener.onUpdateVehicleYmmInfoSuccess()
        })
    }

    companion object {
        /**
         * The order must match the view model's step indices: 0 year, 1 make, 2 model, 3 trim, 4
         * engine.
         */
        private val STEP_TITLES = intArrayOf(
            R.string.vehicle_ymm_chooseYear, R.string.vehicle_ymm_chooseMake, R.string.vehicle_ymm_chooseModel,
            R.string.vehicle_ymm_chooseTrim, R.string.vehicle_ymm_chooseEngine
        )

        /**
         * Takes no arguments, because the first step, the years, needs no earlier choice.
         */
        fun newInstance() = VehicleDetailsManagerYmmInfoFragment()
    }
}
