/*
 * Log-in screen: the injected factory builds the view model, and the buttons pass the typed email
 * and password to it. Results come back as a message LiveData shown in logInMessage and as a
 * success event that ends the activity with RESULT_OK.
 */
package com.quavivia.v2.account.ui.login

import android.app.Activity
import android.os.Bundle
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
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import javax.inject.Inject

/** Log in with email and password, or have a password reset sent; a log-in returns home. */
class LogInFragment : BaseFragment() {
    @Inject
    lateinit var logInViewModelFactory: LogInViewModelFactory
    private lateinit var logInViewModel: LogInViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_log_in, container, false)

    /**
     * Injection comes first because ViewModelProvider needs the factory.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        logInViewModel = ViewModelProvider(this, logInViewModelFactory).get(LogInViewModel::class.java)
        val email = view.findViewById<EditText>(R.id.emailInput)
        val message = view.findViewById<TextView>(R.id.logInMessage)

        view.findViewById<View>(R.id.logInButton).setOnClickListener {
            // The password field is read at click time; only the email field is held in a
            // variable.
            logInViewModel.logIn(email.text.toString(), view.findViewById<EditText>(R.id.passwordInput).text.toString())
        }
        // The same email field feeds password recovery.
        view.findViewById<View>(R.id.forgotPasswordLink).setOnClickListener { logInViewModel.recoverPassword(email.text.toString()) }
        logInViewModel.messageLiveData.observe(viewLifecycleOwner, Observer { message.showMessage(it) })
        // RESULT_OK tells the activity that started this one that the log-in worked, before finish
        // closes it.
        logInViewModel.logInSuccessLiveData.observe(viewLifecycleOwner, EventObserver {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        })
    }
}
