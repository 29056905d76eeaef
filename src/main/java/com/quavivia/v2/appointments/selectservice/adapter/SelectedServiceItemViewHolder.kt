/*
 * Shows one chosen service as a summary card with its icon and name, plus a remove button that
 * passes the item's id to the SelectedServicesAdapter listener given at bind time.
 */
package com.quavivia.v2.appointments.selectservice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.quavivia.v2.R
import com.quavivia.v2.appointments.model.ServiceItem
import com.quavivia.v2.presentation.commons.widget.ServiceSummaryCardView

class SelectedServiceItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_service_selected_list_item, parent, false)
) {

    private val serviceSummaryCardView = itemView.findViewById<ServiceSummaryCardView>(R.id.serviceDetailsMinimalCardView)
    private val removeButton = itemView.findViewById<ImageButton>(R.id.removeButton)

    fun bind(item: ServiceItem, listener: SelectedServicesAdapter.OnInteractionListener) {
        serviceSummaryCardView.setServiceIcon(item.iconRes)
        serviceSummaryCardView.setServiceName(item.name)

        // Replaced on each bind, so a recycled row reports the id of the item it now shows, not an
        // earlier one.
        removeButton.setOnClickListener {
            listener.onServiceRemoved(item.id)
        }
    }
}
