/*
 * Shows one store and lets the user make it the preferred store or drop it, or start scheduling an
 * appointment there. onViewCreated injects the factory, gets the view model, and wires the buttons
 * and observers. It then asks the view model to load the StoreItem from the arguments. The store
 * observer fills every text view, and the preferred-store observer switches the button label
 * between its two strings.
 */
package com.quavivia.v2.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentActivity
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.stores.model.StoreItem
import javax.inject.Inject

/**
 * A store's data, hours, holidays and review summary; makes it the preferred store or drops it.
 */
class StoreDetailFragment : BaseFragment() {
    @Inject
    lateinit var storeDetailViewModelFactory: StoreDetailViewModelFactory
    private lateinit var storeDetailViewModel: StoreDetailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_store_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        storeDetailViewModel = ViewModelProvider(this, storeDetailViewModelFactory).get(StoreDetailViewModel::class.java)
        val preferredStoreButton = view.findViewById<MaterialButton>(R.id.preferredStoreButton)
        // The button only asks the view model to toggle; its label changes when
        // isPreferredStoreLiveData emits.
        preferredStoreButton.setOnClickListener { storeDetailViewModel.togglePreferredStore() }

        storeDetailViewModel.storeLiveData.observe(viewLifecycleOwner, Observer { store ->
            view.findViewById<TextView>(R.id.storeName).text = store.name
            // The address takes two lines: the street first, then city, state and zip code.
            view.findViewById<TextView>(R.id.storeAddress).text = "${store.address}\n${store.city}, ${store.state} ${store.zipCode}"
            view.findViewById<TextView>(R.id.storePhone).text = store.phone
            view.findViewById<TextView>(R.id.storeRating).text = getString(R.string.stores_reviewSummary, store.averageRating, store.reviewCount)
            view.findViewById<TextView>(R.id.storeHours).text = store.hours.joinToString("\n")
            view.findViewById<TextView>(R.id.storeHolidays).text = store.holidays.joinToString("\n")
            view.findViewById<TextView>(R.id.storeManager).text = getString(R.string.stores_detail_manager, store.managerName, store.managerEmailAddress)
        })
        storeDetailViewModel.isPreferredStoreLiveData.observe(viewLifecycleOwner, Observer {
            preferredStoreButton.setText(if (it) R.string.stores_detail_removePreferredStore else R.string.stores_detail_makePreferredStore)
        })
        // The cast fails if the argument is missing, so the fragment must be made through
        // newInstance.
        val storeItem = requireArguments().getSerializable(ARG_STORE_ITEM) as StoreItem
        view.findViewById<View>(R.id.scheduleAppointmentButton).setOnClickListener {
            startActivity(ScheduleAppointmentActivity.newInstance(requireContext(), storeItem))
        }
        // loadStore runs on every view creation, including after recreation, whereas the review
        // screens check the saved state first.
        storeDetailViewModel.loadStore(storeItem)
    }

    companion object {
        private const val ARG_STORE_ITEM = "storeItem"

        fun newInstance(storeItem: StoreItem) = StoreDetailFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_STORE_ITEM, storeItem) }
        }
    }
}
