/*
 * Holds the whole tire checkout in LiveData and runs every backend step through the private run
 * helper. On success run clears the error before handing over the result, and on failure it stores
 * the Throwable in the error LiveData. The calls depend on one another in order. loadQuote needs a
 * loaded tire. createCart needs the saved quoteRequest and reads the quote's line codes. setAddOn
 * and placeOrder need the cart. loadAvailability passes the quote's id when a quote exists. The
 * order number is published as an event once the order is placed.
 */
package com.quavivia.v2.tireshopping.ui.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.domain.appointment.model.AppointmentStoreInfo
import com.quavivia.v2.domain.appointment.model.AppointmentSummary
import com.quavivia.v2.domain.appointment.usecase.RequestEcommAppointmentUseCase
import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.domain.tireshopping.model.TireDetail
import com.quavivia.v2.domain.tireshopping.model.TireQuoteCart
import com.quavivia.v2.domain.tireshopping.model.TireQuoteData
import com.quavivia.v2.domain.tireshopping.model.TireQuoteProduct
import com.quavivia.v2.domain.tireshopping.model.TireShoppingBillingInformation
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
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.vehicle.model.VehicleItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Scoped to the tire shop: the chosen tire and its details, its quote, the cart and its add-ons,
 * the store's e-commerce times and the order.
 */
class TireCheckoutViewModel(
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
) : RxViewModel() {
    /** A quote's tires: the front (or only) one and, for a matched set, the rear one, by article number. */
    data class QuoteRequest(val frontId: Int, val frontQuantity: Int, val frontInventory: Int, val rearId: Int?, val rearQuantity: Int?, val rearInventory: Int?)

    /**
     * The tire with its maker's detail, fetched together by loadTire.
     */
    private val tire = MutableLiveData<Pair<Tire, TireDetail>>()
    private val quote = MutableLiveData<TireQuoteData>()
    private val cart = MutableLiveData<TireQuoteCart>()
    private val addOns = MutableLiveData<List<TireQuoteProduct>>()
    private val availability = MutableLiveData<List<AppointmentStoreInfo>>()
    private val orderNumber = MutableEventLiveData<String>()
    private val error = MutableLiveData<Throwable?>()
    val tireLiveData: LiveData<Pair<Tire, TireDetail>> = tire
    val quoteLiveData: LiveData<TireQuoteData> = quote
    val cartLiveData: LiveData<TireQuoteCart> = cart
    val addOnsLiveData: LiveData<List<TireQuoteProduct>> = addOns
    val availabilityLiveData: LiveData<List<AppointmentStoreInfo>> = availability
    val orderNumberLiveData: EventLiveData<String> = orderNumber
    /** Why the last quote, cart change or order failed; null after a success. */
    val errorLiveData: LiveData<Throwable?> = error
    /**
     * Saved by loadQuote and read by createCart for the ids, quantities and inventories.
     */
    var quoteRequest: QuoteRequest? = null
        private set
    /** Whether the order is paid now, with a billing address, rather than in store. */
    var prePay = false

    /**
     * Fetches the tire, then its detail by the tire's brand and full name, and publishes the pair;
     * a failure of either step goes to the error.
     */
    fun loadTire(tireId: Int) = run({ getTireUseCase.execute(tireId).flatMap { found -> getProductDetailUseCase.execute(found.brand, found.fullName).map { found to it } } }) {
        tire.value = it
    }

    fun loadQuote(request: QuoteRequest, store: StoreItem, vehicle: VehicleItem, tpms: Boolean, driveGuard: Boolean) {
        // Saved before the request, so it stays even when the quote fails.
        quoteRequest = request
        // Needs loadTire to have succeeded.
        val tire = tire.value!!.first
        // A null rearId picks the single-tire quote. The matched quote needs the rear quantity and
        // inventory, or the !! throws. Only this chain moves to the main thread explicitly before
        // quote.value is set.
        run({
            if (request.rearId == null) {
                getTireQuoteInfoUseCase.execute(store.zipCode, store.storeNumber, request.frontId, request.frontInventory, request.frontQuantity, driveGuard,
                    tire.brand, tire.fullName, tpms, vehicle.year, vehicle.make, vehicle.model, vehicle.subModel)
            } else {
                getMatchedTireQuoteInfoUseCase.execute(store.zipCode, store.storeNumber, request.frontId, request.rearId, request.frontInventory,
                    request.rearInventory!!, request.frontQuantity, request.rearQuantity!!, driveGuard, tire.brand, tire.fullName, tpms, vehicle.year,
                    vehicle.make, vehicle.model, vehicle.subModel)
            }.observeOn(AndroidSchedulers.mainThread())
        }) { quote.value = it }
    }

    /** Puts the quoted tires in the cart, a new one the first time, with the quote's add-ons and no others. */
    fun createCart() {
        // Needs loadQuote to have run first.
        val request = quoteRequest!!
        // The add-on codes the quote carries; empty when no quote has arrived.
        val quoted = quote.value?.lines.orEmpty().map { it.productCode }
        run({
            // Sends the current cart's guid, or "" when none exists. It then changes only the
            // add-ons whose presence in the quote differs from their presence in the cart, one
            // after another in list order. For example, with the quote holding A, the new cart
            // holding B and the add-ons A, B and C, A is added, B removed and C skipped.
            // last(created) yields the cart after the final change, or the created cart when
            // nothing changed.
            createCartUseCase.execute(cart.value?.cartGuid.orEmpty(), request.frontId.toString(), request.frontQuantity, request.frontInventory,
                request.rearId?.toString(), request.rearQuantity, request.rearInventory).flatMap { created ->
                getCartAddOnsUseCase.execute(created.cartGuid).flatMap { list ->
                    Observable.fromIterable(list.map { it.productCode }).filter { code -> (code in quoted) != created.products.any { it.productCode == code } }
                        .concatMapSingle { code ->
                            if (code in quoted) addCartAddOnUseCase.execute(created.cartGuid, code) else removeCartAddOnUseCase.execute(created.cartGuid, code)
                        }.last(created).map { list to it }
                }
            }
        }) { (list, made) ->
            addOns.value = list
            // Set after the add-on list, so the cart observer re-checks the boxes that were just
            // built against the earlier cart.
            cart.value = made
        }
    }

    fun setAddOn(productCode: String, added: Boolean) {
        // Needs a cart; the updated cart returned replaces it.
        val guid = cart.value!!.cartGuid
        run({ if (added) addCartAddOnUseCase.execute(guid, productCode) else removeCartAddOnUseCase.execute(guid, productCode) }) { cart.value = it }
    }

    /** The free times of the cart's store for an e-commerce visit. */
    fun loadAvailability(store: StoreItem, services: String) {
        // Today's date as yyyyMMdd in the US locale, whatever the device's locale.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        run({ getAppointmentAvailabilityForStoreUseCase.execute(store.storeNumber, store.zipCode, services, today, quoteId = quote.value?.quoteId, isEcomm = true) }) {
            // The one store's result is wrapped in a one-element list.
            availability.value = listOf(it)
        }
    }

    /** Books the visit, checks the cart out with the contact's email and the billing address, and places the order. */
    fun placeOrder(summary: AppointmentSummary, billingInformation: TireShoppingBillingInformation) {
        // Needs a cart.
        val guid = cart.value!!.cartGuid
        run({
            // The steps run in order, each after the one before succeeds: book, then get the
            // checkout id, then place the order. The first failure ends the chain and goes to the
            // error.
            requestEcommAppointmentUseCase.execute(summary).flatMap { (appointmentId, appointmentDate) ->
                getCartCheckoutIdUseCase.execute(guid, summary.contactInformation.email, billingInformation)
                    .flatMap { checkoutId -> placeOrderUseCase.execute(guid, appointmentId, appointmentDate, checkoutId) }
            }
        }) { orderNumber.setData(it) }
    }

    /**
     * The error is cleared before onNext runs, so a success after a failure hides the message
     * shown for that failure.
     */
    private fun <T : Any> run(source: () -> io.reactivex.rxjava3.core.Single<T>, onNext: (T) -> Unit) =
        RxOperation.createSingle(source).scopeListen(onNext = {
            error.value = null
            onNext(it)
        }, onError = { error.value = it }).execute(Unit)
}
