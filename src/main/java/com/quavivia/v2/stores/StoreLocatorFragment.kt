/*
 * Store search screen: three buttons start searches in StoreLocatorViewModel, and its store list
 * and message LiveData drive a RecyclerView and a message TextView. The search by location asks
 * for fine location permission first and resumes in onRequestPermissionsResult once it is granted.
 * The mode read from the arguments decides what a row does: in the two select modes a select
 * button reports the store to the host through OnInteractionListener, and otherwise a tap on the
 * row opens StoreDetailActivity. Injection runs in onViewCreated before the view model is fetched.
 */
package com.quavivia.v2.stores

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.util.showMessage
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.stores.StoreLocatorActivity.Companion.StoreLocatorCase
import com.quavivia.v2.stores.model.StoreItem
import javax.inject.Inject

/**
 * Finds stores by zip code, by state and city, or near the device's location. In the select modes
 * each store can be chosen; otherwise a store opens its detail.
 */
class StoreLocatorFragment : BaseFragment() {
    /**
     * Set by the inject call in onViewCreated, which has to run before the ViewModelProvider call
     * that uses it.
     */
    @Inject
    lateinit var storeLocatorViewModelFactory: StoreLocatorViewModelFactory
    private lateinit var storeLocatorViewModel: StoreLocatorViewModel
    /**
     * Null when the host does not implement the interface; the select button then does nothing.
     */
    private var listener: OnInteractionListener? = null

    /**
     * The argument is an index into StoreLocatorCase.values(), as newInstance stores it. An index
     * out of range throws, and a missing key reads as 0, the first constant. Lazy, so it is read
     * at its first use, once arguments exist.
     */
    private val storeLocatorCase by lazy { StoreLocatorCase.values()[requireArguments().getInt(ARG_STORE_LOCATOR_CASE)] }
    private val isSelectMode
        get() = storeLocatorCase == StoreLocatorCase.SELECT_STORE || storeLocatorCase == StoreLocatorCase.SELECT_STORE_FOR_APPOINTMENT

    interface OnInteractionListener {
        fun onSelectStoreButtonClicked(storeItem: StoreItem)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? gives null instead of throwing when the host does not implement the interface.
        listener = context as? OnInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_store_locator, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        // Scoped to this fragment, so results and messages outlive a recreated view and are shown
        // again by the observers below.
        storeLocatorViewModel = ViewModelProvider(this, storeLocatorViewModelFactory).get(StoreLocatorViewModel::class.java)

        val storesList = view.findViewById<RecyclerView>(R.id.storesList)
        val message = view.findViewById<TextView>(R.id.storesMessage)
        storesList.layoutManager = LinearLayoutManager(requireContext())

        view.findViewById<View>(R.id.searchByZipCodeButton).setOnClickListener {
            // The raw text goes to the view model, which trims and checks it.
            storeLocatorViewModel.searchByZipCode(view.findViewById<EditText>(R.id.zipCodeInput).text.toString())
        }
        view.findViewById<View>(R.id.searchByStateCityButton).setOnClickListener {
            storeLocatorViewModel.searchByStateCity(
                view.findViewById<EditText>(R.id.stateInput).text.toString(),
                view.findViewById<EditText>(R.id.cityInput).text.toString()
            )
        }
        view.findViewById<View>(R.id.searchByLocationButton).setOnClickListener {
            // The fragment's own requestPermissions sends the answer back to
            // onRequestPermissionsResult below, tagged with LOCATION_REQUEST.
            if (hasLocationPermission()) searchByLocation() else requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST)
        }

        // Each new list gets a fresh adapter, so the rows are replaced as a whole.
        storeLocatorViewModel.storesLiveData.observe(viewLifecycleOwner, Observer { storesList.adapter = StoresAdapter(it) })
        storeLocatorViewModel.messageLiveData.observe(viewLifecycleOwner, Observer { message.showMessage(it) })

        // A null savedInstanceState limits the automatic search to the first creation, so a
        // recreated screen does not search again. It runs only when permission is already held, so
        // no permission prompt appears on start.
        if (savedInstanceState == null && requireArguments().getBoolean(ARG_SEARCH_BY_LOCATION_ON_START) && hasLocationPermission()) {
            searchByLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // firstOrNull covers an empty grantResults array from a cancelled request; a denial or
        // cancel leaves the screen unchanged.
        if (requestCode == LOCATION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) searchByLocation()
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Both callers reach this only with the permission granted: after hasLocationPermission or
     * after a granted result.
     */
    @Suppress("MissingPermission")
    private fun searchByLocation() {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Takes the newest cached fix across all enabled providers, dropping providers without
        // one. For example, fixes with time 1000 and 2000 give the one at 2000. No fix is
        // requested here.
        val location: Location? = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        if (location == null) {
            // Empties the list and shows the message in its place.
            storeLocatorViewModel.showMessage(R.string.stores_locator_locationUnavailable_message)
        } else {
            storeLocatorViewModel.searchByLocation(location.latitude, location.longitude)
        }
    }

    /**
     * Inner, so rows can read isSelectMode and listener and can start the detail activity.
     */
    private inner class StoresAdapter(private val stores: List<StoreItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The holder keeps no view references, so onBindViewHolder looks the views up on each
         * bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_store, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val store = stores[position]
            holder.itemView.apply {
                findViewById<TextView>(R.id.storeName).text = store.name
                // Reads as "address, city, state zip", with a space and no comma before the zip
                // code.
                findViewById<TextView>(R.id.storeAddress).text = "${store.address}, ${store.city}, ${store.state} ${store.zipCode}"
                findViewById<TextView>(R.id.storeRating).text =
                    context.getString(R.string.stores_reviewSummary, store.averageRating, store.reviewCount)
                findViewById<View>(R.id.storePreferred).visibility = if (store.isPreferred) View.VISIBLE else View.GONE
                findViewById<View>(R.id.selectStoreButton).apply {
                    visibility = if (isSelectMode) View.VISIBLE else View.GONE
                    // The listener is set even in browse mode, but a GONE button gets no taps.
                    setOnClickListener { listener?.onSelectStoreButtonClicked(store) }
                }
                setOnClickListener {
                    // In the select modes a row tap does nothing, which leaves the select button
                    // as the only action.
                    if (!isSelectMode) startActivity(StoreDetailActivity.newInstance(context, store))
                }
            }
        }

        override fun getItemCount() = stores.size
    }

    companion object {
        private const val ARG_STORE_LOCATOR_CASE = "storeLocatorCase"
        private const val ARG_SEARCH_BY_LOCATION_ON_START = "searchByLocationOnStart"
        /**
         * The request code that onRequestPermissionsResult matches.
         */
        private const val LOCATION_REQUEST = 1

        /**
         * storeLocatorCase is the index of a StoreLocatorCase constant, which storeLocatorCase
         * above reads back.
         */
        fun newInstance(storeLocatorCase: Int, searchByLocationOnStart: Boolean) = StoreLocatorFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_STORE_LOCATOR_CASE, storeLocatorCase)
                putBoolean(ARG_SEARCH_BY_LOCATION_ON_START, searchByLocationOnStart)
            }
        }
    }
}
