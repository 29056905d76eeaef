/*
 * Lets the user change the sign-in password by typing the current and the new one. After any
 * change to either field, both texts go to the view model, which tracks whether anything was
 * typed. The button sends both texts, current first. The view model comes from the activity's
 * scope, so its state outlives this view. Success is passed to the host through
 * OnInteractionListener, which is null when the host does not implement it.
 */
package com.quavivia.v2.account.ui.update.password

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

/** Changes the sign-in password, confirmed by the current one. Shares the activity's view model. */
class AccountUpdatePasswordFragment : BaseFragment() {
    private var listener: OnInteractionListener? = null

    interface OnInteractionListener {
        fun onPasswordChangedSuccess()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_update_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity()).get(AccountUpdatePasswordViewModel::class.java)
        val currentPassword = view.findViewById<EditText>(R.id.currentPasswordInput)
        val newPassword = view.findViewById<EditText>(R.id.newPasswordInput)
        val message = view.findViewById<TextView>(R.id.updateMessage)
        // Each field reports the whole form, in the order currentPassword, newPassword, which is
        // the order onInputChanged expects.
        listOf(currentPassword, newPassword).forEach { field ->
            field.doAfterTextChanged { viewModel.onInputChanged(currentPassword.text.toString(), newPassword.text.toString()) }
        }
        view.findViewById<View>(R.id.updateButton).setOnClickListener {
            // The argument order matters: updatePassword takes the current password first and the
            // new one second.
            viewModel.updatePassword(currentPassword.text.toString(), newPassword.text.toString())
        }
        viewModel.messageLiveData.observe(viewLifecycleOwner, Observer { message.showMessage(it) })
        viewModel.passwordChangedLiveData.observe(viewLifecycleOwner, EventObserver { listener?.onPasswordChangedSuccess() })
    }

    companion object {
        fun newInstance() = AccountUpdatePasswordFragment()
    }
}
