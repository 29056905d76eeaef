package com.quavivia.v2.promotions.ui.offers.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentActivity
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.promotions.usecase.GetOfferByIdUseCase
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/** An offer; unless only its information is asked for, it can be scheduled. */
class OfferDetailsFragment : BaseFragment() {
    @Inject
    lateinit var getOfferByIdUseCase: GetOfferByIdUseCase
    private var subscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_offer_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        val offerId = requireArguments().getString(OFFER_ID).orEmpty()
        subscription = getOfferByIdUseCase.execute(offerId).subscribe({ view.findViewById<TextView>(R.id.offerTitle).text = it.title }, {})
        view.findViewById<View>(R.id.scheduleOfferButton).apply {
            visibility = if (requireArguments().getBoolean(INFO_ONLY_MODE)) View.GONE else View.VISIBLE
            setOnClickListener { startActivity(ScheduleAppointmentActivity.newInstance(requireContext(), arrayOf(offerId))) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
    }

    companion object {
        private const val OFFER_ID = "offerId"
        private const val INFO_ONLY_MODE = "infoOnlyMode"
        private const val SINGLE_MODE = "singleMode"

        fun newInstance(offerId: String, infoOnlyMode: Boolean, singleMode: Boolean) = OfferDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(OFFER_ID, offerId)
                putBoolean(INFO_ONLY_MODE, infoOnlyMode)
                putBoolean(SINGLE_MODE, singleMode)
            }
        }
    }
}
