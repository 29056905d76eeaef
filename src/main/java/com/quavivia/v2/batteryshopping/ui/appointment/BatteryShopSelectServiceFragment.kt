/*
 * Shares SelectServiceFragment's listener, so one host handles both screens. It switches the
 * shared viewModel to the preferred store, reloads battery options on each vehicle emission, and
 * draws one button per option. A tap sets that battery as the service, notifies the host and moves
 * on, all in one step.
 */
package com.quavivia.v2.batteryshopping.ui.appointment

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.quavivia.v2.R
import com.quavivia.v2.appointments.AppointmentStepFragment
import com.quavivia.v2.appointments.selectservice.SelectServiceFragment

/** The batteries that fit the vehicle; the chosen one is the appointment's service, at the preferred store. */
class BatteryShopSelectServiceFragment :
    AppointmentStepFragment<SelectServiceFragment.OnInteractionListener>(R.layout.fragment_battery_shop_select_service, "batteryShopSelectService") {

    override fun onStepReady(view: View) {
        val options = view.findViewById<LinearLayout>(R.id.batteryOptionsList)
        // Sends the same id that SelectServiceFragment.newInstanceBatteryShop preselects.
        view.findViewById<View>(R.id.batteryInfoButton).setOnClickListener { listener?.onServiceInfoClicked(BATTERY_SERVICE_ID) }
        viewModel.usePreferredStore()
        viewModel.vehicleLiveData.observe(viewLifecycleOwner, Observer { viewModel.loadBatteryOptions(it) })
        viewModel.batteryOptionsLiveData.observe(viewLifecycleOwner, Observer { list ->
            view.findViewById<View>(R.id.noBatteryOptionsMessage).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            options.removeAllViews()
            list.forEach { option ->
                options.addView(Button(context).apply {
                    // Filled with the option's name, price and warranty months, in that order.
                    text = getString(R.string.batteryShop_option, option.name, option.price, option.warrantyMonths)
                    setOnClickListener {
                        viewModel.setBatteryService(option)
                        listener?.onSelectedServicesConfirmed()
                        moveOn()
                    }
                })
            }
        })
    }

    companion object {
        private const val BATTERY_SERVICE_ID = "battery"
    }
}
