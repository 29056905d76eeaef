/*
 * Binds a plain service row with an icon, a name, a checkbox and an info icon. The delegate
 * creates and binds its ViewHolder, and two inner click listeners forward taps to the delegate's
 * ServicesAdapter listener. Checkbox taps report the item with its new checked state; info taps
 * report the item alone.
 */
package com.quavivia.v2.appointments.selectservice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavivia.v2.R
import com.quavivia.v2.appointments.model.ServiceItem
import com.quavivia.v2.presentation.commons.widget.adapter.ViewTypeDelegate

class ServiceItemDelegate(
    private val listener: ServicesAdapter.OnInteractionListener
) : ViewTypeDelegate<ServiceItemDelegate.ViewHolder, ServiceItem> {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, t: ServiceItem) {
        holder.bind(t)
    }

    inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_service_item, parent, false)
    ) {

        private val serviceIcon = itemView.findViewById<ImageView>(R.id.serviceIcon)
        private val serviceNameTextView = itemView.findViewById<TextView>(com.quavivia.tp.R.id.serviceNameTextView)
        internal val serviceCheckbox = itemView.findViewById<CheckedTextView>(R.id.serviceCheckbox)
        private val infoIcon = itemView.findViewById<ImageView>(R.id.infoIcon)

        /**
         * The checked state comes from item.selected on every bind, so a recycled row does not
         * keep the last row's tick. Both click listeners are rebuilt so that they hold the current
         * item.
         */
        fun bind(item: ServiceItem) {
            serviceIcon.setImageResource(item.iconRes)
            serviceNameTextView.text = item.name
            serviceCheckbox.isChecked = item.selected
            serviceCheckbox.setOnClickListener(CheckboxClickListener(this, item))
            infoIcon.setOnClickListener(InfoIconClickListener(this, item))
        }
    }

    internal inner class CheckboxClickListener(
        private val viewHolder: ViewHolder,
        private val item: ServiceItem
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            with(viewHolder) {
                // toggle flips only the view; item.selected is untouched here, and the new state
                // reaches the model only through onServiceChecked.
                serviceCheckbox.toggle()
                listener.onServiceChecked(item, serviceCheckbox.isChecked)
            }
        }
    }

    internal inner class InfoIconClickListener(
        private val viewHolder: ViewHolder,
        private val item: ServiceItem
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Reports the item as bound; this tap does not change the holder's views.
            listener.onServiceInfoClicked(item)
        }
    }
}
