/*
 * Gives every screen of the service-history flow the same setup. onAttach casts the host to the
 * listener type L, and onViewCreated injects the fragment, gets the view model shared at activity
 * scope and only then calls onViewModelReady, where subclasses wire their views. Helpers read
 * trimmed input, set text, build a multi-line description of a record and offer to schedule its
 * declined services.
 */
package com.quavivia.v2.vehicle.ui.service.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord
import com.quavivia.v2.R
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentActivity
import com.quavivia.v2.vehicle.model.SelectedDeclinedJobsInfoItem
import com.quavivia.v2.vehicle.model.mapToPresentation
import javax.inject.Inject

/**
 * A screen of the service-history flow: injected, with the flow's view model scoped to the
 * activity, and the activity as its listener.
 */
abstract class VehicleServiceHistoryBaseFragment<L>(@LayoutRes private val layoutResId: Int) : BaseFragment() {
    /**
     * Filled by inject in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vehicleServiceHistoryViewModelFactory: VehicleServiceHistoryViewModelFactory
    /**
     * Set right before onViewModelReady, so subclasses may use it there and afterwards.
     */
    protected lateinit var viewModel: VehicleServiceHistoryViewModel
    /**
     * Null before attach and after detach, so subclasses call it with ?. .
     */
    protected var listener: L? = null

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast to a type parameter is not checked at runtime, so a host that is not an L fails
        // only where the listener is first used as L.
        listener = context as L
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity after detach.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        // Using the activity as owner makes every fragment of that activity share one instance,
        // which is how search results pass from one screen to the next.
        viewModel = ViewModelProvider(requireActivity(), vehicleServiceHistoryViewModelFactory).get(VehicleServiceHistoryViewModel::class.java)
        onViewModelReady(view)
    }

    protected abstract fun onViewModelReady(view: View)

    /**
     * Returns the text without surrounding whitespace; throws NullPointerException if the view has
     * no EditText with that id.
     */
    protected fun View.input(id: Int) = findViewById<EditText>(id).text.toString().trim()

    protected fun View.show(id: Int, text: CharSequence) {
        findViewById<TextView>(id).text = text
    }

    /**
     * listOfNotNull drops the store line when storeNumber is empty and the declined line when
     * nothing was declined. Example: a record with a date, mileage 1200, services Oil and Tires,
     * no store and nothing declined gives three lines: the date, the mileage text and "Oil,
     * Tires".
     */
    protected fun describe(record: VehicleServiceRecord) = listOfNotNull(
        record.date,
        getString(R.string.vehicle_serviceRecord_mileage, record.mileage),
        record.services.joinToString(", "),
        if (record.storeNumber.isEmpty()) null else getString(R.string.vehicle_serviceRecord_store, record.storeNumber, record.invoice),
        if (record.declinedServices.isEmpty()) null else getString(R.string.vehicle_serviceRecord_declined, record.declinedServices.joinToString(", "))
    ).joinToString("\n")

    /** Offers to schedule the record's declined services for its vehicle. */
    protected fun showScheduleDeclinedServices(view: View, record: VehicleServiceRecord) {
        val button = view.findViewById<View>(R.id.scheduleDeclinedServicesButton)
        // Hidden when nothing was declined, so the click handler below can only run for a record
        // that has declined services.
        button.visibility = if (record.declinedServices.isEmpty()) View.GONE else View.VISIBLE
        button.setOnClickListener {
            // Does nothing until the record's vehicle has loaded, since recordVehicleLiveData is
            // set only after loadRecord finds the matching vehicle.
            viewModel.recordVehicleLiveData.value?.let { vehicle ->
                startActivity(ScheduleAppointmentActivity.newInstanceFromRecommendedServices(requireContext(), vehicle.mapToPresentation(),
                    SelectedDeclinedJobsInfoItem(record.invoice, record.declinedServices)))
            }
        }
    }

    /**
     * A missing key gives an empty string; requireArguments throws if the fragment has no
     * arguments at all.
     */
    protected fun stringArgument(key: String) = requireArguments().getString(key).orEmpty()

    /**
     * Argument keys shared by the subclasses.
     */
    companion object {
        const val VEHICLE_ID = "vehicleId"
        const val RECORD_ID = "vehicleServiceRecordId"
    }
}
