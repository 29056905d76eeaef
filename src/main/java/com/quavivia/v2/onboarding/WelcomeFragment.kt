/*
 * Runs the welcome screen. The finish button stays disabled until the view model reports the
 * account data synced, and the add-vehicle button opens the vehicle finder. Finishing first stores
 * onboarding as completed, then navigates to the garage. At each resume the add-vehicle button is
 * shown or hidden by whether the garage is already prepared, and all subscriptions are cleared
 * with the view.
 */
package com.quavivia.v2.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.HomeNavGraphDirections
import com.quavivia.v2.R
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.misc.usecase.CheckWelcomePrepareGarageCompletedStatus
import com.quavivia.v2.domain.misc.usecase.UpdateOnboardingCompletedStatusUseCase
import com.quavivia.v2.vehicle.finder.VehicleFinderActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/** The welcome flow: the account's data synced, a vehicle to add while the garage has none; finishing returns to the garage. */
class WelcomeFragment : BaseFragment() {
    @Inject
    lateinit var welcomeViewModelFactory: WelcomeViewModelFactory
    @Inject
    lateinit var checkWelcomePrepareGarageCompletedStatus: CheckWelcomePrepareGarageCompletedStatus
    @Inject
    lateinit var updateOnboardingCompletedStatusUseCase: UpdateOnboardingCompletedStatusUseCase
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_welcome, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        val viewModel = ViewModelProvider(this, welcomeViewModelFactory).get(WelcomeViewModel::class.java)
        val finish = view.findViewById<View>(R.id.finishWelcomeButton)
        // Observed with the view's lifecycle, so a recreated view gets the latest synced value
        // again.
        viewModel.syncedLiveData.observe(viewLifecycleOwner, Observer { finish.isEnabled = it })
        view.findViewById<View>(R.id.addVehicleButton).setOnClickListener { startActivity(VehicleFinderActivity.newInstance(requireContext())) }
        finish.setOnClickListener {
            // Navigation happens only after the completed status has been stored.
            disposables.add(updateOnboardingCompletedStatusUseCase.execute(true).subscribe {
                findNavController().navigate(HomeNavGraphDirections.actionGlobalAccountGarageFragment())
            })
        }
    }

    override fun onResume() {
        super.onResume()
        val addVehicle = requireView().findViewById<View>(R.id.addVehicleButton)
        // Rechecked at every resume, so coming back from the vehicle finder hides the button once
        // the garage is prepared; an error leaves the button as it is.
        disposables.add(checkWelcomePrepareGarageCompletedStatus.execute().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ prepared -> addVehicle.visibility = if (prepared) View.GONE else View.VISIBLE }, {}))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses clear rather than dispose, so the same CompositeDisposable still takes
        // subscriptions when a new view is created.
        disposables.clear()
    }
}
