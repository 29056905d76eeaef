/*
 * Shows and edits the account profile. It fills the four contact fields, the sign-in email and the
 * preferred store from the view model's LiveData, and reports every keystroke back through edit().
 * Save and log out go straight to the view model. Editing the email or password and picking a
 * store go to the host activity through OnInteractionListener. The view model is taken from the
 * activity's scope, so it outlives this view. The preferred store is reloaded on each resume, and
 * the activity is finished once log out completes.
 */
package com.quavivia.v2.account.ui.profile

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.util.showMessage
import com.quavivia.v2.domain.account.model.ContactInformation
import com.quavivia.v2.domain.account.model.PreferredStore
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.stores.model.mapToPresentation

/**
 * The main driver's name, phone and contact email, the sign-in email and password, the preferred
 * store, and log out. It shares the activity's view model.
 */
class AccountProfileFragment : BaseFragment() {
    private lateinit var accountProfileViewModel: AccountProfileViewModel
    /**
     * Set in onAttach; null when the host does not implement OnInteractionListener, and then the
     * edit and store taps do nothing.
     */
    private var listener: OnInteractionListener? = null

    interface OnInteractionListener {
        fun onEditAccountEmailCtaClicked()
        fun onEditAccountPasswordCtaClicked()
        fun onSelectPreferredStoreCtaClicked(storeItem: StoreItem)
        fun onEmptyPreferredStoreCtaClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null instead of throwing when the context lacks the interface.
        listener = context as? OnInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // No factory is passed and the view model's constructor takes use cases, so the activity's
        // view model store or its default factory must be able to supply this instance.
        accountProfileViewModel = ViewModelProvider(requireActivity()).get(AccountProfileViewModel::class.java)
        val firstName = view.findViewById<EditText>(R.id.firstNameInput)
        val lastName = view.findViewById<EditText>(R.id.lastNameInput)
        val phone = view.findViewById<EditText>(R.id.phoneInput)
        val contactEmail = view.findViewById<EditText>(R.id.contactEmailInput)
        val message = view.findViewById<TextView>(R.id.profileMessage)
        val preferredStore = view.findViewById<TextView>(R.id.preferredStore)
        // Any change in any of the four fields rebuilds the whole ContactInformation from all
        // four, so the view model always holds the full form rather than a single field.
        val editWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                accountProfileViewModel.edit(
                    ContactInformation(firstName.text.toString(), lastName.text.toString(), contactEmail.text.toString(), phone.text.toString())
                )
            }
        }

        accountProfileViewModel.contactInformationLiveData.observe(viewLifecycleOwner, Observer {
            // The watcher is detached while saved values are written, so filling the fields is not
            // reported as a user edit. It is also first attached here, so typing before the first
            // contact information arrives is never reported.
            listOf(firstName, lastName, contactEmail, phone).forEach { field -> field.removeTextChangedListener(editWatcher) }
            firstName.setText(it.firstName)
            lastName.setText(it.lastName)
            contactEmail.setText(it.email)
            phone.setText(it.phone)
            listOf(firstName, lastName, contactEmail, phone).forEach { field -> field.addTextChangedListener(editWatcher) }
        })
        accountProfileViewModel.authEmailLiveData.observe(viewLifecycleOwner, Observer {
            view.findViewById<TextView>(R.id.signInEmail).text = it
        })
        // PreferredStore.EMPTY shows the choose-a-store prompt. Any other store shows its name on
        // one line and "address, city, state zipCode" on the next.
        accountProfileViewModel.preferredStoreLiveData.observe(viewLifecycleOwner, Observer { store ->
            preferredStore.text = if (store == PreferredStore.EMPTY) getString(R.string.account_profile_choosePreferredStore)
            else "${store.name}\n${store.address}, ${store.city}, ${store.state} ${store.zipCode}"
            // The click listener is replaced on each emission so that it acts on the latest store:
            // EMPTY asks the host to choose one, otherwise the host gets the store mapped to a
            // StoreItem.
            preferredStore.setOnClickListener {
                if (store == PreferredStore.EMPTY) listener?.onEmptyPreferredStoreCtaClicked()
                else listener?.onSelectPreferredStoreCtaClicked(store.mapToPresentation())
            }
        })
        accountProfileViewModel.messageLiveData.observe(viewLifecycleOwner, Observer { message.showMessage(it) })
        // Logging out ends the whole activity, not just this fragment.
        accountProfileViewModel.loggedOutLiveData.observe(viewLifecycleOwner, EventObserver { requireActivity().finish() })

        view.findViewById<View>(R.id.saveButton).setOnClickListener { accountProfileViewModel.save() }
        view.findViewById<View>(R.id.editEmailButton).setOnClickListener { listener?.onEditAccountEmailCtaClicked() }
        view.findViewById<View>(R.id.editPasswordButton).setOnClickListener { listener?.onEditAccountPasswordCtaClicked() }
        view.findViewById<View>(R.id.logOutButton).setOnClickListener { accountProfileViewModel.logOut() }
    }

    /**
     * Runs on every return to this screen, so a store chosen elsewhere is shown;
     * accountProfileViewModel is already set because onViewCreated comes first.
     */
    override fun onResume() {
        super.onResume()
        accountProfileViewModel.loadPreferredStore()
    }

    companion object {
        fun newInstance() = AccountProfileFragment()
    }
}
