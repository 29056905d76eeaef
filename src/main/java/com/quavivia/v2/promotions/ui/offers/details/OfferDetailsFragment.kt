/*
 * Shows one offer, or the stack of offers it comes with, and lets the user mark it as a favourite
 * and start scheduling an appointment with it. The arguments set by newInstance choose the mode.
 * onViewCreated injects the use cases first, builds one reactive source that yields a list in both
 * modes, and fills the title, end date and favourite checkbox from it. Toggling the checkbox calls
 * the add or remove use case. Every subscription goes into one composite that is cleared when the
 * view is destroyed.
 */
package com.quavivia.v2.promotions.ui.offers.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentActivity
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.account.usecase.AddOfferToFavoritesUseCase
import com.quavivia.v2.domain.account.usecase.RemoveOfferFromFavoritesUseCase
import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.usecase.GetOfferByIdUseCase
import com.quavivia.v2.domain.promotions.usecase.GetOfferStackUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * An offer and the one it comes with (single mode: the offer alone): make it a favourite or not,
 * and, unless only its information is asked for, schedule with it.
 */
class OfferDetailsFragment : BaseFragment() {
    @Inject
    lateinit var getOfferByIdUseCase: GetOfferByIdUseCase
    @Inject
    lateinit var getOfferStackUseCase: GetOfferStackUseCase
    @Inject
    lateinit var addOfferToFavoritesUseCase: AddOfferToFavoritesUseCase
    @Inject
    lateinit var removeOfferFromFavoritesUseCase: RemoveOfferFromFavoritesUseCase
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_offer_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        val offerId = requireArguments().getString(OFFER_ID).orEmpty()
        // Single mode wraps the lone offer in a list so both modes reach the same subscriber; a
        // missing flag reads as false, so the stack lookup is the default.
        val offers = if (requireArguments().getBoolean(SINGLE_MODE)) getOfferByIdUseCase.execute(offerId).map { listOf(it) }
        else getOfferStackUseCase.execute(offerId)
        val favorite = view.findViewById<CheckBox>(R.id.favoriteOfferCheckBox)
        // The first item of the list is the offer whose end date and favourite state are shown,
        // while the titles of all items are joined one per line.
        disposables.add(offers.subscribe({ stack ->
            val offer = stack.first()
            view.findViewById<TextView>(R.id.offerTitle).text = stack.joinToString("\n") { it.title }
            view.findViewById<TextView>(R.id.offerEndDate).text =
                getString(R.string.offer_endDate, DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(offer.endDate)))
            favorite.visibility = View.VISIBLE
            favorite.isChecked = offer.isFavorite
            // A CheckBox toggles before its click listener runs, so isChecked here is already the
            // new state the user chose.
            favorite.setOnClickListener { setFavorite(offer, favorite.isChecked) }
        }, { view.findViewById<TextView>(R.id.offerTitle).setText(R.string.offer_notFound_message) }))
        view.findViewById<View>(R.id.scheduleOfferButton).apply {
            // Scheduling passes only the offer id from the arguments, even when a stack is shown.
            visibility = if (requireArguments().getBoolean(INFO_ONLY_MODE)) View.GONE else View.VISIBLE
            setOnClickListener { startActivity(ScheduleAppointmentActivity.newInstance(requireContext(), arrayOf(offerId))) }
        }
    }

    private fun setFavorite(offer: Offer, favorite: Boolean) {
        disposables.add((if (favorite) addOfferToFavoritesUseCase.execute(offer) else removeOfferFromFavoritesUseCase.execute(offer)).subscribe())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the running subscriptions but keeps the composite usable, so a view
        // created again can add new ones.
        disposables.clear()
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
