/*
 * Builds TireCheckoutViewModel for a ViewModelProvider and hands it the twelve use cases this
 * factory takes in its constructor. The factory keeps no state of its own. It only passes those
 * use cases on, in the same order as the view model's constructor parameters. create answers for
 * TireCheckoutViewModel or any supertype of it and rejects every other class.
 */
package com.quavivia.v2.tireshopping.ui.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.appointment.usecase.RequestEcommAppointmentUseCase
import com.quavivia.v2.domain.tireshopping.usecase.AddCartAddOnUseCase
import com.quavivia.v2.domain.tireshopping.usecase.CreateCartUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetAppointmentAvailabilityForStoreUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetCartAddOnsUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetCartCheckoutIdUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetMatchedTireQuoteInfoUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetProductDetailUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTireQuoteInfoUseCase
import com.quavivia.v2.domain.tireshopping.usecase.GetTireUseCase
import com.quavivia.v2.domain.tireshopping.usecase.PlaceOrderUseCase
import com.quavivia.v2.domain.tireshopping.usecase.RemoveCartAddOnUseCase

class TireCheckoutViewModelFactory(
    private val getTireUseCase: GetTireUseCase,
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val getTireQuoteInfoUseCase: GetTireQuoteInfoUseCase,
    private val getMatchedTireQuoteInfoUseCase: GetMatchedTireQuoteInfoUseCase,
    private val createCartUseCase: CreateCartUseCase,
    private val getCartAddOnsUseCase: GetCartAddOnsUseCase,
    private val addCartAddOnUseCase: AddCartAddOnUseCase,
    private val removeCartAddOnUseCase: RemoveCartAddOnUseCase,
    private val getCartCheckoutIdUseCase: GetCartCheckoutIdUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val requestEcommAppointmentUseCase: RequestEcommAppointmentUseCase,
    private val getAppointmentAvailabilityForStoreUseCase: GetAppointmentAvailabilityForStoreUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is TireCheckoutViewModel itself or a class or
        // interface it extends, such as ViewModel::class.java, so a request for the base type also
        // gets a TireCheckoutViewModel.
        if (modelClass.isAssignableFrom(TireCheckoutViewModel::class.java)) {
            // Each call builds a new instance, and the provider caches it in the owner's
            // ViewModelStore. The unchecked cast to T holds because of the check above.
            return TireCheckoutViewModel(
                getTireUseCase,
                getProductDetailUseCase,
                getTireQuoteInfoUseCase,
                getMatchedTireQuoteInfoUseCase,
                createCartUseCase,
                getCartAddOnsUseCase,
                addCartAddOnUseCase,
                removeCartAddOnUseCase,
                getCartCheckoutIdUseCase,
                placeOrderUseCase,
                requestEcommAppointmentUseCase,
                getAppointmentAvailabilityForStoreUseCase
            ) as T
        }
        // Any other class fails here instead of being built by reflection, because the
        // NewInstanceFactory base create is not called.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
