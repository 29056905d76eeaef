/*
 * Holds the card linking and summary screens with their view models. Both fragments inject
 * CreditCardViewModelFactory in onViewCreated and take a fragment-scoped view model from it.
 * Linking reports success as an event and failure as a throwable; on success the fragment asks the
 * activity's CreditCardDetailsViewModel for the link status again. The summary view model loads
 * once when created, and the fragment formats the result into a single text.
 */
package com.quavivia.v2.creditcard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.data.source.api.commons.ApiException
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.creditcard.model.CreditCardAccountSummary
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountSummaryUseCase
import com.quavivia.v2.domain.creditcard.usecase.SetCreditCardAccountLinkStatusUseCase
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel
import com.quavivia.v2.presentation.commons.util.toCurrencyFormatString
import javax.inject.Inject

class LinkAccountWithCreditCardViewModel(private val setCreditCardAccountLinkStatusUseCase: SetCreditCardAccountLinkStatusUseCase) : RxViewModel() {
    /**
     * Success is sent as an event on linked; failure keeps the last throwable in error.
     */
    private val linked = MutableEventLiveData<Unit>()
    private val error = MutableLiveData<Throwable?>()
    val linkedLiveData: EventLiveData<Unit> = linked
    val errorLiveData: LiveData<Throwable?> = error

    fun link(userId: String, password: String) {
        // Each call starts a new operation. The onNext handler posts Unit to linked, and onError
        // stores the throwable for the fragment to show.
        RxOperation.createCompletable { setCreditCardAccountLinkStatusUseCase.execute(userId, password) }
            .scopeListen(onNext = { linked.setData(Unit) }, onError = { error.value = it }).execute(Unit)
    }
}

class CreditCardAccountSummaryViewModel(getCreditCardAccountSummaryUseCase: GetCreditCardAccountSummaryUseCase) : RxViewModel() {
    private val summary = MutableLiveData<CreditCardAccountSummary>()
    val summaryLiveData: LiveData<CreditCardAccountSummary> = summary

    /**
     * Runs once per view model, so a fragment that gets the same view model back does not load the
     * summary again.
     */
    init {
        RxOperation.createSingle { getCreditCardAccountSummaryUseCase.execute() }.scopeListen(onNext = { summary.value = it }).execute(Unit)
    }
}

/**
 * Gives each view model only the use case it needs.
 */
class CreditCardViewModelFactory(
    private val setCreditCardAccountLinkStatusUseCase: SetCreditCardAccountLinkStatusUseCase,
    private val getCreditCardAccountSummaryUseCase: GetCreditCardAccountSummaryUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = when {
        // isAssignableFrom accepts the named class or a supertype of it; any other class throws
        // IllegalArgumentException.
        modelClass.isAssignableFrom(LinkAccountWithCreditCardViewModel::class.java) -> LinkAccountWithCreditCardViewModel(setCreditCardAccountLinkStatusUseCase) as T
        modelClass.isAssignableFrom(CreditCardAccountSummaryViewModel::class.java) -> CreditCardAccountSummaryViewModel(getCreditCardAccountSummaryUseCase) as T
        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}

/** Links the card account of its user id and password; then the activity shows its summary. */
class LinkAccountWithCreditCardFragment : BaseFragment() {
    @Inject
    lateinit var creditCardViewModelFactory: CreditCardViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_link_account_with_credit_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        val viewModel = ViewModelProvider(this, creditCardViewModelFactory).get(LinkAccountWithCreditCardViewModel::class.java)
        val message = view.findViewById<TextView>(R.id.linkMessage)
        view.findViewById<View>(R.id.linkAccountButton).setOnClickListener {
            // The user id is trimmed; the password is passed as typed.
            viewModel.link(view.findViewById<EditText>(R.id.cardUserIdInput).text.toString().trim(), view.findViewById<EditText>(R.id.cardPasswordInput).text.toString())
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer { error ->
            message.visibility = if (error == null) View.GONE else View.VISIBLE
            message.text = (error as? ApiException)?.message ?: getString(R.string.creditCard_link_failed_message)
        })
        viewModel.linkedLiveData.observe(viewLifecycleOwner, EventObserver {
            // Scoped to the activity with its default factory, so this reaches the activity's
            // shared instance rather than one owned by this fragment.
            ViewModelProvider(requireActivity()).get(CreditCardDetailsViewModel::class.java).getCurrentAccountLinkStatusRxOp()
        })
    }
}

/** The linked card account: balance, available credit, the payment due, unpaid. */
class CreditCardAccountSummaryFragment : BaseFragment() {
    @Inject
    lateinit var creditCardViewModelFactory: CreditCardViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_credit_card_account_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        // Scoped to this fragment; the summary appears once the load started in the view model's
        // init finishes.
        ViewModelProvider(this, creditCardViewModelFactory).get(CreditCardAccountSummaryViewModel::class.java).summaryLiveData
            .observe(viewLifecycleOwner, Observer {
                // Amounts pass through toCurrencyFormatString, the due date is used as given, and
                // paid picks the paid or unpaid string.
                view.findViewById<TextView>(R.id.cardSummary).text = getString(R.string.creditCard_summary, it.balance.toCurrencyFormatString(),
                    it.availableCredit.toCurrencyFormatString(), it.paymentDue.toCurrencyFormatString(), it.paymentDueDate,
                    getString(if (it.paid) R.string.creditCard_paid else R.string.creditCard_unpaid))
            })
    }
}
