/*
 * Shows the services it is given, which SelectServiceFragment filters to the selected ones. Each
 * holder gets the listener, so a removal reports the service id back. The list is fixed per
 * adapter, so changes arrive as a new adapter.
 */
package com.quavivia.v2.appointments.selectservice.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivia.v2.appointments.model.ServiceItem

/** The chosen services, each to remove. */
class SelectedServicesAdapter(private val items: List<ServiceItem>, private val listener: OnInteractionListener) :
    RecyclerView.Adapter<SelectedServiceItemViewHolder>() {

    interface OnInteractionListener {
        fun onServiceRemoved(serviceId: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectedServiceItemViewHolder(parent)

    override fun onBindViewHolder(holder: SelectedServiceItemViewHolder, position: Int) = holder.bind(items[position], listener)

    override fun getItemCount() = items.size
}
