/*
 * Hosts the password-change fragment and routes every back press through its view model's exit
 * call rather than closing straight away. The confirmation-status LiveData observed in onCreate
 * decides the outcome: a true value shows a leave-screen dialog whose listener finishes, and any
 * other value finishes directly. When the fragment reports a successful change, the activity
 * finishes without consulting the view model.
 */
package com.quavivia.v2.account.ui.update.password

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseActivity
import com.quavivia.v2.R
import com.quavivia.v2.di.BsroComponentProvider
import javax.inject.Inject

class AccountUpdatePasswordActivity : BaseActivity(), AccountUpdatePasswordFragment.OnInteractionListener {
    private lateinit var accountUpdatePasswordViewModel: AccountUpdatePasswordViewModel

    @Inject
    lateinit var accountUpdatePasswordViewModelFactory: AccountUpdatePasswordViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as BsroComponentProvider).bsroComponent.inject(this)
        accountUpdatePasswordViewModel =
            ViewModelProvider(this, accountUpdatePasswordViewModelFactory)
                .get(AccountUpdatePasswordViewModel::class.java)
        accountUpdatePasswordViewModel.exitConfirmationRequiredStatusLiveData
            .observe(this, Observer {
                // Because of the explicit comparison with true, a null emission counts as no
                // confirmation needed and the activity closes.
                if (it == true) {
                    showConfirmationAlert(R.string.account_leaveScreen_confirmationAlert_title, R.string.account_leaveScreen_confirmationAlert_message, DialogInterface.OnClickListener { _, _ -> finish() })
                } else {
                    finish()
                }
            })
        addFragment(AccountUpdatePasswordFragment.newInstance())
    }

    /**
     * Leaving is delegated entirely to the view model, so the activity only finishes once the
     * observer in onCreate receives a value.
     */
    override fun onBackPressed() {
        accountUpdatePasswordViewModel.exit()
    }

    /**
     * This path finishes directly and skips the leave confirmation.
     */
    override fun onPasswordChangedSuccess() {
        finish()
    }

    companion object {
        fun newInstance(context: Context): Intent = Intent(context, AccountUpdatePasswordActivity::class.java)
    }
}
