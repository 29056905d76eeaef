/*
 * Lets a new user sign up. The button reads the email, the password and the reminders checkbox at
 * the moment of the tap and hands them to SignUpViewModel. That view model is scoped to this
 * fragment and built by an injected factory. Its messages are shown in the message view. On
 * success the activity is finished with RESULT_OK, which tells the activity's caller that sign-up
 * went through.
 */
package com.quavivia.v2.account.ui.signup

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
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

/** Creates an account with email, password and the email reminders preference; then returns home. */
class SignUpFragment : BaseFragment() {
    /**
     * Filled by the component's inject call in onViewCreated; it must run before the
     * ViewModelProvider line that uses it.
     */
    @Inject
    lateinit var signUpViewModelFactory: SignUpViewModelFactory
    private lateinit var signUpViewModel: SignUpViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        // Scoped to this fragment, unlike the account screens, which share the activity's view
        // model.
        signUpViewModel = ViewModelProvider(this, signUpViewModelFactory).get(SignUpViewModel::class.java)
        val message = view.findViewById<TextView>(R.id.signUpMessage)

        view.findViewById<View>(R.id.signUpButton).setOnClickListener {
            signUpViewModel.signUp(
                view.findViewById<EditText>(R.id.emailInput).text.toString(),
                view.findViewById<EditText>(R.id.passwordInput).text.toString(),
                view.findViewById<CheckBox>(R.id.emailRemindersCheckBox).isChecked
            )
        }
        signUpViewModel.messageLiveData.observe(viewLifecycleOwner, Observer { message.showMessage(it) })
        signUpViewModel.signUpSuccessLiveData.observe(viewLifecycleOwner, EventObserver {
            // setResult comes before finish so the result is delivered to the caller.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        })
    }
}
