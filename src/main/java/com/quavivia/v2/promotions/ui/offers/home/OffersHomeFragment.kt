/*
 * Fills four lists of offers and an expired-favourites notice, each from its own use case stream.
 * onViewCreated injects the use cases, then hands each stream to show. show rebuilds its list on
 * every emission, with one tappable row per offer that leads to the offer details. The notice is
 * shown while any favourite has expired, and its button removes those favourites and hides it. All
 * subscriptions share one composite that is cleared with the view.
 */
package com.quavivia.v2.promotions.ui.offers.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.HomeNavGraphDirections
import com.quavivia.v2.R
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.account.usecase.GetExpiredFavoriteOffersUseCase
import com.quavivia.v2.domain.account.usecase.GetValidFavoriteOffersUseCase
import com.quavivia.v2.domain.account.usecase.RemoveExpiredOffersFromFavoritesUseCase
import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.usecase.GetAvailableOffersNoFavoritesUseCase
import com.quavivia.v2.domain.promotions.usecase.GetAvailableSeasonalOffersUseCase
import com.quavivia.v2.domain.promotions.usecase.GetHighlightedOffersUseCase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The offers of the preferred store (or all): the highlighted ones, the seasonal ones, the rest
 * that are not favourites, the valid favourites, and a notice that clears the expired ones.
 */
class OffersHomeFragment : BaseFragment() {
    @Inject
    lateinit var getHighlightedOffersUseCase: GetHighlightedOffersUseCase
    @Inject
    lateinit var getAvailableSeasonalOffersUseCase: GetAvailableSeasonalOffersUseCase
    @Inject
    lateinit var getAvailableOffersNoFavoritesUseCase: GetAvailableOffersNoFavoritesUseCase
    @Inject
    lateinit var getValidFavoriteOffersUseCase: GetValidFavoriteOffersUseCase
    @Inject
    lateinit var getExpiredFavoriteOffersUseCase: GetExpiredFavoriteOffersUseCase
    @Inject
    lateinit var removeExpiredOffersFromFavoritesUseCase: RemoveExpiredOffersFromFavoritesUseCase
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_offers_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        // One timestamp serves both favourite queries, so valid and expired favourites are judged
        // at the same instant.
        val now = System.currentTimeMillis()
        show(view, R.id.highlightedOffers, getHighlightedOffersUseCase.execute())
        show(view, R.id.seasonalOffers, getAvailableSeasonalOffersUseCase.execute())
        show(view, R.id.otherOffers, getAvailableOffersNoFavoritesUseCase.execute(Offer.Type.UNSPECIFIED))
        show(view, R.id.favoriteOffers, getValidFavoriteOffersUseCase.execute(now))
        val expiredNotice = view.findViewById<View>(R.id.expiredOffersNotice)
        // Errors are ignored here and in show, leaving the notice or list as the layout or the
        // last emission left it.
        disposables.add(getExpiredFavoriteOffersUseCase.execute(now).subscribe({ expiredNotice.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE }, {}))
        view.findViewById<View>(R.id.removeExpiredOffersButton).setOnClickListener {
            // The removal takes a fresh time, since the user may tap long after the screen opened.
            // On success the notice is hidden without waiting for the expired stream to emit
            // again.
            disposables.add(removeExpiredOffersFromFavoritesUseCase.execute(System.currentTimeMillis()).subscribe { expiredNotice.visibility = View.GONE })
        }
    }

    private fun show(view: View, listId: Int, offers: Flowable<List<Offer>>) {
        val list = view.findViewById<LinearLayout>(listId)
        disposables.add(offers.subscribe({ items ->
            list.removeAllViews()
            items.forEach { offer ->
                list.addView((layoutInflater.inflate(R.layout.item_my_vehicle, list, false) as TextView).apply {
                    text = offer.title
                    // Navigation uses the id of the offer this row was built for, captured by the
                    // lambda.
                    setOnClickListener { findNavController().navigate(HomeNavGraphDirections.actionToOfferDetails(offer.id)) }
                })
            }
        }, {}))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}
