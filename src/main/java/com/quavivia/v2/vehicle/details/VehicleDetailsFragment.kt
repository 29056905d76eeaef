/*
 * Shows one garage vehicle picked by the "vehicleId" argument and wires the screen's buttons.
 * Mileage and zip code inputs go to the view model, while navigation buttons start other screens
 * with the vehicle's id or its loaded data. Data flows one way from VehicleDetailsViewModel's
 * LiveData into the views, and each observer rewrites only its own text or container. Injection
 * and the view model lookup happen in onViewCreated, before any listener or observer can use them.
 * The host activity must implement OnInteractionListener and is told when the vehicle is missing
 * from the garage list.
 */
package com.quavivia.v2.vehicle.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.vehicle.details.manager.VehicleDetailsManagerActivity
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryActivity
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryActivityArgs
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentActivity
import com.quavivia.v2.batteryshopping.BatteryShopActivity
import com.quavivia.v2.batteryshopping.BatteryShopActivityArgs
import com.quavivia.v2.tireshopping.ui.TireShoppingActivity
import com.quavivia.v2.tireshopping.ui.TireShoppingActivityArgs
import com.quavivia.v2.vehicle.model.VehicleItem
import com.quavivia.v2.vehicle.model.mapToPresentation
import javax.inject.Inject

/**
 * A vehicle of the garage: its mileage, recommended tire pressures, the battery lifecycle where
 * the user lives, its maintenance milestones (marked done or not) with the upcoming one, and its
 * periodic maintenance.
 */
class VehicleDetailsFragment : BaseFragment() {
    @Inject
    lateinit var vehicleDetailsViewModelFactory: VehicleDetailsViewModelFactory
    private lateinit var viewModel: VehicleDetailsViewModel
    private lateinit var listener: OnInteractionListener

    interface OnInteractionListener {
        fun onVehicleDeleted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host activity does not implement
        // OnInteractionListener.
        listener = context as OnInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vehicle_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        // A missing argument gives "". The view model's own id also starts as "", so loadVehicle
        // then returns at once and nothing is loaded.
        val vehicleId = requireArguments().getString("vehicleId").orEmpty()
        // The view model is scoped to this fragment and keeps the id it last loaded, so calling
        // loadVehicle again with the same id after the view is recreated does not subscribe twice.
        viewModel = ViewModelProvider(this, vehicleDetailsViewModelFactory).get(VehicleDetailsViewModel::class.java)
        viewModel.loadVehicle(vehicleId)
        val mileage = view.findViewById<EditText>(R.id.vehicleMileageInput)
        val zipCode = view.findViewById<EditText>(R.id.batteryZipCodeInput)
        val milestones = view.findViewById<LinearLayout>(R.id.maintenanceMilestonesContainer)
        view.findViewById<View>(R.id.updateMileageButton).setOnClickListener {
            // Empty or non-numeric input such as "12,000", or a number above Int.MAX_VALUE, gives
            // null, and the tap does nothing.
            mileage.text.toString().toIntOrNull()?.let { viewModel.updateMileage(it) }
        }
        // The zip code is sent as typed. The result text or the error message comes back through
        // batteryLifecycleLiveData.
        view.findViewById<View>(R.id.batteryLifecycleButton).setOnClickListener { viewModel.loadBatteryLifecycle(zipCode.text.toString()) }
        view.findViewById<View>(R.id.manageVehicleButton).setOnClickListener {
            startActivity(VehicleDetailsManagerActivity.newInstance(requireContext(), vehicleId))
        }
        view.findViewById<View>(R.id.serviceHistoryButton).setOnClickListener {
            startActivity(Intent(requireContext(), VehicleServiceHistoryActivity::class.java).putExtras(VehicleServiceHistoryActivityArgs(vehicleId).toBundle()))
        }
        // Does nothing until the vehicle has loaded, because vehicleLiveData.value is null before
        // then. The MyVehicle is mapped to the VehicleItem the scheduling intents take.
        fun schedule(intent: (VehicleItem) -> Intent) = viewModel.vehicleLiveData.value?.let { startActivity(intent(it.mapToPresentation())) }
        view.findViewById<View>(R.id.scheduleAppointmentButton).setOnClickListener {
            schedule { ScheduleAppointmentActivity.newInstance(requireContext(), it) }
        }
        view.findViewById<View>(R.id.scheduleBatteryButton).setOnClickListener {
            schedule { ScheduleAppointmentActivity.newInstanceForBatteryShop(requireContext(), it) }
        }
        view.findViewById<View>(R.id.shopTiresButton).setOnClickListener {
            startActivity(Intent(requireContext(), TireShoppingActivity::class.java).putExtras(TireShoppingActivityArgs(vehicleId).toBundle()))
        }
        view.findViewById<View>(R.id.shopBatteriesButton).setOnClickListener {
            startActivity(Intent(requireContext(), BatteryShopActivity::class.java).putExtras(BatteryShopActivityArgs(vehicleId).toBundle()))
        }
        view.findViewById<View>(R.id.scheduleMilestoneButton).setOnClickListener {
            // Needs both an upcoming milestone and a loaded vehicle. A null milestone, when the
            // mileage is past all milestones, leaves this button with no effect.
            viewModel.upcomingMilestoneLiveData.value?.let { milestone ->
                schedule { ScheduleAppointmentActivity.newInstanceFromMaintenanceMilestone(requireContext(), it, milestone.mapToPresentation(), "") }
            }
        }
        view.findViewById<View>(R.id.schedulePeriodicMaintenanceButton).setOnClickListener {
            // Schedules only the first periodic maintenance entry. An empty list, or one not
            // loaded yet, does nothing.
            viewModel.periodicMaintenanceLiveData.value?.firstOrNull()?.let { maintenance ->
                schedule { ScheduleAppointmentActivity.newInstanceFromPeriodicMaintenance(requireContext(), it, maintenance.mapToPresentation(), "") }
            }
        }
        viewModel.vehicleLiveData.observe(viewLifecycleOwner, Observer {
            // The parts are joined with single spaces, so an empty part leaves a double space.
            view.findViewById<TextView>(R.id.vehicleTitle).text = listOf(it.year, it.make, it.model, it.subModel, it.engine).joinToString(" ")
            // Each vehicle emission overwrites whatever the user has typed in the mileage field.
            mileage.setText(it.mileage.toString())
        })
        // Only true reaches the host. False, emitted while the id is still in the garage list, is
        // ignored.
        viewModel.vehicleDeletedLiveData.observe(viewLifecycleOwner, Observer { if (it) listener.onVehicleDeleted() })
        viewModel.tirePressuresLiveData.observe(viewLifecycleOwner, Observer { pressures ->
            view.findViewById<TextView>(R.id.tirePressuresText).text = pressures.joinToString("\n") {
                // Writes one line per tire size, so two sizes give two lines.
                getString(R.string.vehicle_details_tirePressure, it.tireSize, it.frontPressure, it.rearPressure)
            }
        })
        viewModel.batteryLifecycleLiveData.observe(viewLifecycleOwner, Observer {
            view.findViewById<TextView>(R.id.batteryLifecycleText).text = it
        })
        viewModel.upcomingMilestoneLiveData.observe(viewLifecycleOwner, Observer {
            // Null means no milestone lies above the current mileage. The view model can emit this
            // again after a mileage update.
            view.findViewById<TextView>(R.id.upcomingMilestoneText).text =
                if (it == null) getString(R.string.vehicle_details_noUpcomingMilestone) else getString(R.string.vehicle_details_upcomingMilestone, it.mileage)
        })
        // Rebuilds every checkbox on each emission, so any listeners attached earlier are dropped
        // with their views.
        viewModel.milestonesLiveData.observe(viewLifecycleOwner, Observer { list ->
            milestones.removeAllViews()
            list.forEach { milestone ->
                milestones.addView(CheckBox(requireContext()).apply {
                    text = getString(R.string.vehicle_details_milestone, milestone.mileage, milestone.services.joinToString(", "))
                    // Sets the initial state before the listener is attached, so drawing the list
                    // sends no record request.
                    isChecked = milestone.doneStatus
                    // Checking adds a done record at that milestone's mileage and unchecking
                    // removes it. The list is not reloaded, so the checkbox is the only display of
                    // the change.
                    setOnCheckedChangeListener { _, done -> viewModel.setMilestoneDone(milestone.mileage, done) }
                })
            }
        })
        // Writes one line per periodic maintenance entry, giving its name and time interval.
        viewModel.periodicMaintenanceLiveData.observe(viewLifecycleOwner, Observer { list ->
            view.findViewById<TextView>(R.id.periodicMaintenanceText).text =
                list.joinToString("\n") { getString(R.string.vehicle_details_periodicMaintenance, it.name, it.timeInterval) }
        })
    }
}
