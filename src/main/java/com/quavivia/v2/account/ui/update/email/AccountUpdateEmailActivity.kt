/*
 * Hosts the email-change fragment and controls how the screen closes. Back presses go to the view
 * model's exit call instead of closing the activity directly. The activity then reacts to the
 * exit-confirmation LiveData, either asking the user first or finishing at once. A successful
 * change reported by the fragment finishes immediately.
 */
package com.quavivia.v2.account.ui.update.email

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

class AccountUpdateEmailActivity : BaseActivity(), AccountUpdateEmailFragment.OnInteractionListener {
    private lateinit var accountUpdateEmailViewModel: AccountUpdateEmailViewModel

    @Inject
    lateinit var accountUpdateEmailViewModelFactory: AccountUpdateEmailViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as BsroComponentProvider).bsroComponent.inject(this)
        accountUpdateEmailViewModel =
            ViewModelProvider(this, accountUpdateEmailViewModelFactory)
                .get(AccountUpdateEmailViewModel::class.java)
        accountUpdateEmailViewModel.exitConfirmationRequiredStatusLiveData
            .observe(this, Observer {
                // Any value other than true, including null, takes the else branch and closes
                // without asking. In the true case only the dialog's listener calls finish.
                if (it == true) {
                    showConfirmationAlert(R.string.account_leaveScreen_confirmationAlert_title, R.string.account_leaveScreen_confirmationAlert_message, DialogInterface.OnClickListener { _, _ -> finish() })
                } else {
                    finish()
                }
            })
        addFragment(AccountUpdateEmailFragment.newInstance())
    }

    /**
     * Overrides the default back behaviour, so nothing closes here. Closing waits for the observer
     * above or for the success callback.
     */
    override fun onBackPressed() {
        accountUpdateEmailViewModel.exit()
    }

    override fun onEmailChangedSuccess() {
        finish()
    }

    companion object {
        fun newInstance(context: Context): Intent = Intent(context, AccountUpdateEmailActivity::class.java)
    }
}
