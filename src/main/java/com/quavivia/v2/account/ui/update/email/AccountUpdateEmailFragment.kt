/*
 * Lets the user change the sign-in email by typing a new email and the current password. After any
 * change to either field, both texts go to the view model so it can tell whether anything was
 * typed. The button sends both texts for the update. The view model comes from the activity's
 * scope, so its state outlives this view. A successful change is passed to the host through
 * OnInteractionListener; a null listener makes it a no-op.
 */
package com.quavivia.v2.account.ui.update.email

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.util.showMessage
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver

/** Changes the sign-in email, confirmed by the current password. Shares the activity's view model. */
class AccountUpdateEmailFragment : BaseFragment() {
    private var listener: OnInteractionListener? = null

    interface OnInteractionListener {
        fun onEmailChangedSuccess()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves listener null when the host does not implement the interface.
        listener = context as? OnInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_update_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity()).get(AccountUpdateEmailViewModel::class.java)
        val newEmail = view.findViewById<EditText>(R.id.newEmailInput)
        val password = view.findViewById<EditText>(R.id.currentPasswordInput)
        val message = view.findViewById<TextView>(R.id.updateMessage)
        // Both watchers send both fields, so the view model always sees the whole form, not just
        // the field that changed.
        listOf(newEmail, password).forEach { field ->
            field.doAfterTextChanged { viewModel.onInputChanged(newEmail.text.toString(), password.text.toString()) }
        }
        view.findViewById<View>(R.id.updateButton).setOnClickListener {
            // The texts are sent untrimmed; the view model decides what counts as empty.
            viewModel.updateEmail(newEmail.text.toString(), password.text.toString())
        }
        viewModel.messageLiveData.observe(viewLifecycleOwner, Observer { message.showMessage(it) })
        viewModel.emailChangedLiveData.observe(viewLifecycleOwner, EventObserver { listener?.onEmailChangedSuccess() })
    }

    companion object {
        fun newInstance() = AccountUpdateEmailFragment()
    }
}
