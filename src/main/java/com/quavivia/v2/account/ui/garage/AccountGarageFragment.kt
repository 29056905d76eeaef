/*
 * Builds the garage screen from a view model made by the injected factory, plus three use cases it
 * calls directly. onViewCreated injects, wires buttons to navigation actions or activities, and
 * observes the view model's vehicles, appointments, log-in status and email against the view
 * lifecycle. It keeps the direct use case subscriptions in a CompositeDisposable that is cleared
 * in onDestroyView. onResume reloads vehicles and appointments, and each log-in status value
 * reloads appointments and swaps the signed-in and signed-out action groups.
 */
package com.quavivia.v2.account.ui.garage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.HomeNavGraphDirections
import com.quavivia.v2.R
import com.quavivia.v2.appointments.details.AppointmentDetailsActivity
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.vehicle.details.VehicleDetailsActivity
import com.quavivia.v2.vehicle.finder.VehicleFinderActivity
import com.quavivia.v2.domain.catalog.usecase.GetMyGarageBannerUseCase
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountEnabledStatusUseCase
import com.quavivia.v2.domain.misc.usecase.CheckWelcomeFlowCompletedStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The garage: the user's vehicles kept on the device, or an empty state when there are none; who
 * is signed in, or the way to log in and sign up.
 */
class AccountGarageFragment : BaseFragment() {
    /**
     * Filled by bsroComponent.inject in onViewCreated; reading any of these before that throws.
     */
    @Inject
    lateinit var accountGarageViewModelFactory: AccountGarageViewModelFactory
    @Inject
    lateinit var checkWelcomeFlowCompletedStatus: CheckWelcomeFlowCompletedStatus
    @Inject
    lateinit var getMyGarageBannerUseCase: GetMyGarageBannerUseCase
    @Inject
    lateinit var getCreditCardAccountEnabledStatusUseCase: GetCreditCardAccountEnabledStatusUseCase
    private val disposables = CompositeDisposable()
    private lateinit var accountGarageViewModel: AccountGarageViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_garage, container, false)

    /**
     * Injection must come before ViewModelProvider, which needs the factory; the view model is
     * scoped to the fragment, so it outlives view recreation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        accountGarageViewModel = ViewModelProvider(this, accountGarageViewModelFactory).get(AccountGarageViewModel::class.java)
        val myVehiclesList = view.findViewById<RecyclerView>(R.id.myVehiclesList)
        val emptyGarage = view.findViewById<View>(R.id.emptyGarage)
        myVehiclesList.layoutManager = LinearLayoutManager(requireContext())
        // Observing with viewLifecycleOwner drops the observer when the view goes; each list gets
        // a new adapter, and an empty list shows the empty state.
        accountGarageViewModel.myVehiclesLiveData.observe(viewLifecycleOwner, Observer {
            myVehiclesList.adapter = MyVehiclesAdapter(it)
            emptyGarage.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        })
        view.findViewById<View>(R.id.welcomeButton).setOnClickListener {
            findNavController().navigate(HomeNavGraphDirections.actionGlobalToWelcomeFlow())
        }
        val banner = view.findViewById<TextView>(R.id.garageBanner)
        // The banner is set on the main thread; a failure is ignored and the banner keeps its
        // layout visibility.
        disposables.add(getMyGarageBannerUseCase.execute().observeOn(AndroidSchedulers.mainThread()).subscribe({
            banner.text = it.title
            banner.visibility = View.VISIBLE
        }, {}))
        val creditCard = view.findViewById<View>(R.id.creditCardButton)
        creditCard.setOnClickListener { findNavController().navigate(R.id.creditCardDetailsActivity) }
        // Shows the credit card button only on true; a failure leaves it as laid out.
        disposables.add(getCreditCardAccountEnabledStatusUseCase.execute().subscribe({ creditCard.visibility = if (it) View.VISIBLE else View.GONE }, {}))
        view.findViewById<View>(R.id.roadsideAidButton).setOnClickListener {
            findNavController().navigate(HomeNavGraphDirections.actionGlobalRoadsideAidFlow())
        }
        view.findViewById<View>(R.id.offersButton).setOnClickListener {
            findNavController().navigate(HomeNavGraphDirections.actionGlobalOffersHomeFragment())
        }
        // Adding a vehicle runs in another activity; onResume re-reads the list when this screen
        // returns.
        view.findViewById<View>(R.id.addVehicleButton).setOnClickListener {
            startActivity(VehicleFinderActivity.newInstance(requireContext()))
        }
        val signedInAs = view.findViewById<TextView>(R.id.signedInAs)
        val signedInActions = view.findViewById<View>(R.id.signedInActions)
        val signedOutActions = view.findViewById<View>(R.id.signedOutActions)
        view.findViewById<View>(R.id.logInButton).setOnClickListener {
            findNavController().navigate(R.id.actionAccountGarageFragmentToLogInActivity)
        }
        view.findViewById<View>(R.id.profileButton).setOnClickListener {
            findNavController().navigate(R.id.actionAccountGarageFragmentToAccountProfileActivity)
        }
        view.findViewById<View>(R.id.signUpButton).setOnClickListener {
            findNavController().navigate(HomeNavGraphDirections.actionGlobalToSignUpActivity())
        }
        val appointments = view.findViewById<LinearLayout>(R.id.upcomingAppointmentsList)
        // Each emission rebuilds the rows from scratch and hides the title for an empty list.
        accountGarageViewModel.upcomingAppointmentsLiveData.observe(viewLifecycleOwner, Observer { list ->
            view.findViewById<View>(R.id.upcomingAppointmentsTitle).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            appointments.removeAllViews()
            list.forEach { appointment ->
                appointments.addView((layoutInflater.inflate(R.layout.item_my_vehicle, appointments, false) as TextView).apply {
                    val date = appointment.date
                    // Empty when the store has no product summary; otherwise it is the
                    // stores_reviewSummary text with the average rating and review count.
                    val rating = appointment.store.productSummary?.let { getString(R.string.stores_reviewSummary, it.averageRating, it.reviewCount) }.orEmpty()
                    // date needs at least 10 characters: "202403151430" shows as "03/15 14:30",
                    // followed by the store name and rating.
                    text = "${date.substring(4, 6)}/${date.substring(6, 8)} ${date.substring(8, 10)}:${date.substring(10)}  ${appointment.store.name} $rating"
                    setOnClickListener { startActivity(AppointmentDetailsActivity.newInstance(requireContext(), appointment.id)) }
                })
            }
        })
        // Runs on every log-in status value, after the view model has stored it, so
        // loadUpcomingAppointments sees the new status; each run also re-reads whether the welcome
        // flow is done and hides the welcome button once it is.
        accountGarageViewModel.logInStatusLiveData.observe(viewLifecycleOwner, Observer {
            accountGarageViewModel.loadUpcomingAppointments()
        val welcome = requireView().findViewById<View>(R.id.welcomeButton)
        disposables.add(checkWelcomeFlowCompletedStatus.execute().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ completed -> welcome.visibility = if (completed) View.GONE else View.VISIBLE }, {}))
            signedInActions.visibility = if (it) View.VISIBLE else View.GONE
            signedOutActions.visibility = if (it) View.GONE else View.VISIBLE
        })
        accountGarageViewModel.authEmailLiveData.observe(viewLifecycleOwner, Observer {
            signedInAs.text = getString(R.string.account_signedInAs, it)
        })
    }

    /**
     * The view model exists by now, since onViewCreated runs before onResume; reloading here
     * refreshes both lists whenever the screen returns.
     */
    override fun onResume() {
        super.onResume()
        accountGarageViewModel.loadMyVehicles()
        accountGarageViewModel.loadUpcomingAppointments()
    }

    /**
     * clear, not dispose, so the same CompositeDisposable accepts subscriptions when the view is
     * created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * Shows a fixed list as year, make, model and sub-model joined by spaces; a tap opens vehicle
     * details with that vehicle's id.
     */
    private class MyVehiclesAdapter(private val myVehicles: List<MyVehicle>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_vehicle, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val myVehicle = myVehicles[position]
            (holder.itemView as TextView).text = "${myVehicle.year} ${myVehicle.make} ${myVehicle.model} ${myVehicle.subModel}"
            holder.itemView.setOnClickListener { it.context.startActivity(VehicleDetailsActivity.newInstance(it.context, myVehicle.id)) }
        }

        override fun getItemCount() = myVehicles.size
    }
}
