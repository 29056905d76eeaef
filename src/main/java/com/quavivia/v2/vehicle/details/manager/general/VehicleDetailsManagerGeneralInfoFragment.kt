/*
 * Edits a garage vehicle's general details on one shared screen. Three pages specialize it: they
 * differ in whether delete is shown, and AddVehiclePage also handles back. The view model loads
 * the vehicle in onCreate from the id argument, and the view then mirrors the vehicle and
 * driving-condition options and sends saves and deletes back. A year, make and model choice made
 * in another fragment arrives through the activity-scoped VehicleYmmSelectionViewModel and
 * replaces those fields. Outcomes and button taps go to the host activity, which must implement
 * OnInteractionListener.
 */
package com.quavivia.v2.vehicle.details.manager.general

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import com.quavivia.v2.vehicle.details.manager.ymm.VehicleYmmSelectionViewModel
import javax.inject.Inject

/**
 * A vehicle's general information: its year, make, model, trim and engine (changed through the
 * year/make/model editor), mileage and driving conditions; saved through UpdateVehicleUseCase.
 * The pages differ in the vehicle they open on and in whether it can be deleted.
 */
abstract class VehicleDetailsManagerGeneralInfoFragment : BaseFragment() {
    @Inject
    lateinit var vehicleDetailsManagerGeneralInfoViewModelFactory: VehicleDetailsManagerGeneralInfoViewModelFactory
    protected lateinit var viewModel: VehicleDetailsManagerGeneralInfoViewModel
    protected lateinit var listener: OnInteractionListener

    /** The id of the vehicle to edit; "" for a new one. */
    protected open val vehicleId: String get() = arguments?.getString(VEHICLE_ID).orEmpty()

    /**
     * Keeps the delete button hidden unless a page overrides this; among the pages here, only
     * EditVehiclePage does.
     */
    protected open val deleteAllowed = false

    interface OnInteractionListener {
        fun onCancelCtaClicked()
        fun onEditVehicleYmmInfoCtaClicked()
        fun onUpdateVehicleDetailsSuccess()
        fun onVehicleDeleted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host activity does not implement
        // OnInteractionListener.
        listener = context as OnInteractionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        // The view model is scoped to this fragment, so it outlives configuration changes.
        // loadVehicle below still runs again on every onCreate.
        viewModel = ViewModelProvider(this, vehicleDetailsManagerGeneralInfoViewModelFactory)
            .get(VehicleDetailsManagerGeneralInfoViewModel::class.java)
        // An empty id, as on AddVehiclePage without arguments, skips loading and keeps the view
        // model's starting vehicle.
        viewModel.loadVehicle(vehicleId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vehicle_details_manager_general_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ymmInfo = view.findViewById<TextView>(R.id.vehicleYmmInfo)
        val mileage = view.findViewById<EditText>(R.id.vehicleMileageInput)
        val drivingConditions = view.findViewById<RadioGroup>(R.id.vehicleDrivingConditionsGroup)
        val saveButton = view.findViewById<View>(R.id.saveVehicleButton)
        view.findViewById<View>(R.id.editVehicleYmmInfoButton).setOnClickListener { listener.onEditVehicleYmmInfoCtaClicked() }
        view.findViewById<View>(R.id.cancelButton).setOnClickListener { listener.onCancelCtaClicked() }
        view.findViewById<View>(R.id.deleteVehicleButton).apply {
            // Visibility is set on each view creation from the page's deleteAllowed.
            visibility = if (deleteAllowed) View.VISIBLE else View.GONE
            setOnClickListener { viewModel.deleteVehicle() }
        }
        saveButton.setOnClickListener {
            // With nothing checked, checkedRadioButtonId is View.NO_ID. findViewById then returns
            // null, so the conditions are saved as "".
            val checked = drivingConditions.findViewById<RadioButton>(drivingConditions.checkedRadioButtonId)
            // Empty or non-numeric mileage is saved as 0.
            viewModel.saveVehicle(mileage.text.toString().toIntOrNull() ?: 0, checked?.text?.toString().orEmpty())
        }
        // Scoped to the activity, so a selection made in another fragment of the same activity
        // reaches this page.
        ViewModelProvider(requireActivity()).get(VehicleYmmSelectionViewModel::class.java)
            .selectionLiveData.observe(viewLifecycleOwner, EventObserver { viewModel.changeYmmInfo(it) })
        viewModel.vehicleLiveData.observe(viewLifecycleOwner, Observer { vehicle ->
            ymmInfo.text = if (vehicle.year.isEmpty()) getString(R.string.vehicle_manageDetails_noYmmInfo)
            else listOf(vehicle.year, vehicle.make, vehicle.model, vehicle.subModel, vehicle.engine).joinToString(" ")
            // Fills the mileage only while the field is empty, so typed text survives later
            // emissions such as a Ymm change. A stored mileage of 0 leaves the field blank.
            if (mileage.text.isEmpty() && vehicle.mileage > 0) mileage.setText(vehicle.mileage.toString())
            // Save stays disabled until the vehicle has a year, which a load or a Ymm choice
            // supplies.
            saveButton.isEnabled = vehicle.year.isNotEmpty()
        })
        viewModel.drivingConditionsLiveData.observe(viewLifecycleOwner, Observer { options ->
            drivingConditions.removeAllViews()
            options.forEach { option ->
                drivingConditions.addView(RadioButton(requireContext()).apply {
                    // Each button gets a generated id because RadioGroup.check selects by id.
                    id = View.generateViewId()
                    text = option
                })
                // Checks the button just added, the last child, when it equals the vehicle's
                // current conditions. After changeYmmInfo those conditions are "", so no option is
                // checked.
                if (option == viewModel.vehicleLiveData.value?.drivingConditions) drivingConditions.check(drivingConditions.getChildAt(drivingConditions.childCount - 1).id)
            }
        })
        // Single events, so the host hears about a save or delete once rather than again when the
        // view is recreated.
        viewModel.vehicleSavedLiveData.observe(viewLifecycleOwner, EventObserver { listener.onUpdateVehicleDetailsSuccess() })
        viewModel.vehicleDeletedLiveData.observe(viewLifecycleOwner, EventObserver { listener.onVehicleDeleted() })
    }

    companion object {
        const val VEHICLE_ID = "vehicleId"
    }
}

/** Adds a vehicle to the garage; back cancels the finder. */
class AddVehiclePage : VehicleDetailsManagerGeneralInfoFragment() {
    /**
     * Back on this page is reported to the host as a cancel.
     */
    fun onBackPressed() = listener.onCancelCtaClicked()
}

/** Edits a vehicle of the garage, which can also be deleted here. */
class EditVehiclePage : VehicleDetailsManagerGeneralInfoFragment() {
    override val deleteAllowed = true

    companion object {
        /**
         * Stores the id under VEHICLE_ID, which vehicleId reads back when onCreate calls
         * loadVehicle.
         */
        fun newInstance(vehicleId: String) = EditVehiclePage().apply { arguments = Bundle().apply { putString(VEHICLE_ID, vehicleId) } }
    }
}

/** Edits a vehicle of the garage without offering to delete it. */
class EditVehicleNoDeletePage : VehicleDetailsManagerGeneralInfoFragment() {
    companion object {
        fun newInstance(vehicleId: String) =
            EditVehicleNoDeletePage().apply { arguments = Bundle().apply { putString(VEHICLE_ID, vehicleId) } }
    }
}
