/*
 * Checkout steps for buying tires, each a fragment built on TireCheckoutStepFragment. That base
 * injects the factory, takes TireCheckoutViewModel scoped to the activity so every step shares one
 * instance, shows its error, and only then calls onStepReady. The flow goes in order: the product
 * detail step loads the tire, asks for a quote and moves on. The quote step fills the cart. The
 * cart step switches add-ons and sets prePay. The review step places the order and moves on when
 * the order number arrives. The appointment and search view models, also scoped to the activity,
 * carry the store, vehicle, summary and billing between screens.
 */
package com.quavivia.v2.tireshopping.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.TireShoppingNavigationDirections
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentViewModel
import com.quavivia.v2.data.source.api.commons.ApiException
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.tireshopping.model.TireQuoteProduct
import com.quavivia.v2.presentation.commons.util.toCurrencyFormatString
import com.quavivia.v2.tireshopping.model.TireProductDetailItem
import com.quavivia.v2.tireshopping.model.mapToPresentation
import com.quavivia.v2.tireshopping.ui.tiresresult.TireShoppingSearchResultViewModel
import javax.inject.Inject

/** A step of buying tires: it shares the tire shop's view models. */
abstract class TireCheckoutStepFragment(@LayoutRes private val layoutResId: Int) : BaseFragment() {
    /**
     * Filled by the inject call in onViewCreated, which runs before the view model lookup.
     */
    @Inject
    lateinit var tireCheckoutViewModelFactory: TireCheckoutViewModelFactory
    protected lateinit var checkoutViewModel: TireCheckoutViewModel
    /**
     * Each access asks the activity's provider again and gets the instance that earlier screens
     * filled.
     */
    protected val appointmentViewModel get() = ViewModelProvider(requireActivity()).get(ScheduleAppointmentViewModel::class.java)
    protected val searchViewModel get() = ViewModelProvider(requireActivity()).get(TireShoppingSearchResultViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        // Scoped to the activity, so the tire, quote and cart one step loads are still there in
        // the next step.
        checkoutViewModel = ViewModelProvider(requireActivity(), tireCheckoutViewModelFactory).get(TireCheckoutViewModel::class.java)
        checkoutViewModel.errorLiveData.observe(viewLifecycleOwner, Observer { error ->
            view.findViewById<TextView?>(R.id.checkoutMessage)?.apply {
                visibility = if (error == null) View.GONE else View.VISIBLE
                // An ApiException shows its own message; any other error, or one with a null
                // message, shows the generic failure text.
                text = (error as? ApiException)?.message ?: getString(R.string.tireShopping_checkout_failed_message)
            }
        })
        // Called last, so subclasses can use checkoutViewModel and the error display is already
        // wired.
        onStepReady(view)
    }

    protected abstract fun onStepReady(view: View)

    /**
     * One line per product from a format resource with description, quantity and formatted total,
     * joined by newlines.
     */
    protected fun describe(lines: List<TireQuoteProduct>) = lines.joinToString("\n") {
        getString(R.string.tireShopping_checkout_line, it.description, it.quantity, it.total.toCurrencyFormatString())
    }
}

/** The tire, what its maker says of it, and how many to quote: four, or two front and two rear for a matched set. */
class TireProductDetailFragment : TireCheckoutStepFragment(R.layout.fragment_tire_product_detail) {
    override fun onStepReady(view: View) {
        val rear = view.findViewById<EditText>(R.id.rearQuantityInput)
        // A missing tireId argument reads as 0. The tire is fetched again each time the view is
        // created.
        checkoutViewModel.loadTire(requireArguments().getInt("tireId"))
        // Each emission resets the quantities: 2 front and 2 rear for a matched set, otherwise 4
        // with the rear field hidden.
        checkoutViewModel.tireLiveData.observe(viewLifecycleOwner, Observer { (tire, detail) ->
            view.findViewById<TextView>(R.id.checkoutTitle).text = tire.fullName
            view.findViewById<TextView>(R.id.checkoutDetails).text = (listOf(detail.description) + detail.features).joinToString("\n")
            rear.visibility = if (tire.tireMatchedSet) View.VISIBLE else View.GONE
            view.findViewById<EditText>(R.id.frontQuantityInput).setText(if (tire.tireMatchedSet) "2" else "4")
            rear.setText("2")
        })
        view.findViewById<View>(R.id.getQuoteButton).setOnClickListener {
            // A tap before the tire has loaded does nothing.
            val (tire, detail) = checkoutViewModel.tireLiveData.value ?: return@setOnClickListener
            // Empty or non-numeric input counts as 0.
            val front = view.findViewById<EditText>(R.id.frontQuantityInput).text.toString().toIntOrNull() ?: 0
            val rearQuantity = rear.text.toString().toIntOrNull() ?: 0
            // A matched set is quoted from its front-only and rear-only tires of the same line.
            val sizes = searchViewModel.resultsLiveData.value?.run { inStockTireList + outOfStockTireList }.orEmpty().filter { it.fullName == tire.fullName }
            val request = if (tire.tireMatchedSet) {
                // first throws when no front-only or rear-only tire of that name is among the
                // results. The inventories come from the shown tire's front and rear store
                // quantities.
                TireCheckoutViewModel.QuoteRequest(sizes.first { it.tireFront && !it.tireRear }.id, front, tire.tireFrontStoreQuantity,
                    sizes.first { it.tireRear && !it.tireFront }.id, rearQuantity, tire.tireRearStoreQuantity)
            } else {
                // A rear-only tire takes its rear store quantity, and any other tire its front
                // one. The null rear fields make loadQuote use the single-tire quote.
                TireCheckoutViewModel.QuoteRequest(tire.id, front, if (tire.tireRear) tire.tireRearStoreQuantity else tire.tireFrontStoreQuantity, null, null, null)
            }
            appointmentViewModel.setTireProductDetail(TireProductDetailItem(TireProductDetailItem.Display(tire.id, tire.fullName), tire, detail, front,
                if (tire.tireMatchedSet) rearQuantity else 0))
            // Both !! need the store and the vehicle set by earlier screens. The quote loads in
            // the background while the next step opens and waits for quoteLiveData.
            checkoutViewModel.loadQuote(request, searchViewModel.storeLiveData.value!!, appointmentViewModel.vehicleLiveData.value!!,
                view.findViewById<CheckBox>(R.id.tpmsCheckBox).isChecked, view.findViewById<CheckBox>(R.id.driveGuardCheckBox).isChecked)
            findNavController().navigate(R.id.actionNextStep)
        }
    }
}

/** The quote: a line per tire and service, tax and total; its lines open their details. */
class TireQuoteFragment : TireCheckoutStepFragment(R.layout.fragment_tire_quote) {
    override fun onStepReady(view: View) {
        // The quote may arrive after this screen opens; the observer fills it in when it does.
        checkoutViewModel.quoteLiveData.observe(viewLifecycleOwner, Observer { quote ->
            view.findViewById<TextView>(R.id.checkoutDetails).text = describe(quote.lines)
            view.findViewById<TextView>(R.id.checkoutTotal).text =
                getString(R.string.tireShopping_checkout_total, quote.tax.toCurrencyFormatString(), quote.total.toCurrencyFormatString())
        })
        view.findViewById<View>(R.id.checkoutDetails).setOnClickListener {
            // The whole text of the lines view goes to the detail screen as its argument.
            findNavController().navigate(TireShoppingNavigationDirections.actionQuoteServiceDetail((it as TextView).text.toString()))
        }
        view.findViewById<View>(R.id.addToCartButton).setOnClickListener {
            // The store chosen in search is copied to the appointment flow before the cart exists.
            searchViewModel.storeLiveData.value?.let { store -> appointmentViewModel.setStore(store) }
            // createCart needs the quoteRequest that loadQuote saved.
            checkoutViewModel.createCart()
            findNavController().navigate(R.id.actionNextStep)
        }
    }
}

/** The cart: its products, the add-ons to add or take out, the totals, and paying in store or prepaying. */
class TireCartFragment : TireCheckoutStepFragment(R.layout.fragment_tire_cart) {
    override fun onStepReady(view: View) {
        val addOns = view.findViewById<LinearLayout>(R.id.addOnsList)
        checkoutViewModel.cartLiveData.observe(viewLifecycleOwner, Observer { cart ->
            appointmentViewModel.setTireShoppingData(cart.mapToPresentation())
            view.findViewById<TextView>(R.id.checkoutDetails).text = describe(cart.products)
            view.findViewById<TextView>(R.id.checkoutTotal).text =
                getString(R.string.tireShopping_checkout_total, cart.tax.toCurrencyFormatString(), cart.totalPriceWithTax.toCurrencyFormatString())
            // Checks each box whose tag is a product code in the new cart. Every child is a
            // CheckBox, as only the add-ons observer below adds them.
            for (i in 0 until addOns.childCount) (addOns.getChildAt(i) as CheckBox).let { box ->
                box.isChecked = cart.products.any { it.productCode == box.tag }
            }
        })
        checkoutViewModel.addOnsLiveData.observe(viewLifecycleOwner, Observer { list ->
            addOns.removeAllViews()
            list.forEach { addOn ->
                addOns.addView(CheckBox(context).apply {
                    text = getString(R.string.tireShopping_checkout_addOn, addOn.description, addOn.unitPrice.toCurrencyFormatString())
                    tag = addOn.productCode
                    isChecked = checkoutViewModel.cartLiveData.value?.products.orEmpty().any { it.productCode == addOn.productCode }
                    // isChecked is already the new state when the click listener runs. The
                    // returned cart then replaces the old one and re-checks the boxes.
                    setOnClickListener { checkoutViewModel.setAddOn(addOn.productCode, isChecked) }
                })
            }
        })
        view.findViewById<View>(R.id.payInStoreButton).setOnClickListener {
            // Both buttons go to the same destination; only the prePay flag differs.
            checkoutViewModel.prePay = false
            findNavController().navigate(R.id.actionPayInStore)
        }
        view.findViewById<View>(R.id.prePayButton).setOnClickListener {
            checkoutViewModel.prePay = true
            findNavController().navigate(R.id.actionPayInStore)
        }
    }
}

/** The order in full, each part to edit, and placing it: the visit is booked, the cart checked out, the order placed. */
class TireShoppingOrderReviewFragment : TireCheckoutStepFragment(R.layout.fragment_tire_order_review) {
    override fun onStepReady(view: View) {
        // The host activity must implement this listener, or the cast throws.
        val listener = requireActivity() as com.quavivia.v2.appointments.review.AppointmentReviewFragment.OnInteractionListener
        // Both !! need the appointment item and the summary that earlier screens set.
        val billing = appointmentViewModel.appointmentItemLiveData.value!!.billingInformationItem
        val summary = appointmentViewModel.appointmentSummaryLiveData.value!!
        // listOfNotNull drops the cart part when there is no cart and the billing part when
        // addressLine1 is empty. The date is read as yyyyMMdd and shown as MM/dd/yyyy, and the
        // time as HHmm, so "0930" becomes 09:30.
        view.findViewById<TextView>(R.id.checkoutDetails).text = listOfNotNull(
            checkoutViewModel.cartLiveData.value?.let { describe(it.products) },
            summary.services.joinToString(", "),
            summary.storeName,
            "${summary.date.drop(4).take(2)}/${summary.date.drop(6)}/${summary.date.take(4)} ${summary.time.take(2)}:${summary.time.drop(2)}",
            summary.contactInformation.run { "$firstName $lastName $email $phone" },
            billing.addressLine1.takeIf { it.isNotEmpty() }?.let { "$it, ${billing.city}, ${billing.state} ${billing.zipCode}" }
        ).joinToString("\n")
        view.findViewById<View>(R.id.editServicesButton).setOnClickListener { listener.onEditServicesCtaClicked() }
        view.findViewById<View>(R.id.editStoreDateTimeButton).setOnClickListener { listener.onEditStoreDateTimeCtaClicked() }
        view.findViewById<View>(R.id.editContactInfoButton).setOnClickListener { listener.onEditContactInfoCtaClicked() }
        // The billing address is mapped and sent whatever prePay holds.
        view.findViewById<View>(R.id.placeOrderButton).setOnClickListener { checkoutViewModel.placeOrder(summary, billing.mapToDomain()) }
        checkoutViewModel.orderNumberLiveData.observe(viewLifecycleOwner, com.quavivia.v2.presentation.commons.lifecycle.EventObserver {
            // The host hears of the confirmed appointment before this screen moves to the next
            // step.
            listener.onAppointmentConfirmed()
            findNavController().navigate(R.id.actionNextStep)
        })
    }
}

/** A quote line's details. */
class QuoteServiceDetailFragment : TireCheckoutStepFragment(R.layout.fragment_quote_service_detail) {
    override fun onStepReady(view: View) {
        // With no serviceContent argument the text is left empty.
        view.findViewById<TextView>(R.id.checkoutDetails).text = requireArguments().getString("serviceContent")
    }
}
