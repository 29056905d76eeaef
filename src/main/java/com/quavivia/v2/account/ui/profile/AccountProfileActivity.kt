/*
 * Hosts the account profile fragment and turns its button callbacks into launches of the email,
 * password, preferred-store and store-locator screens. Leaving always goes through the view model:
 * a back press calls exit(). The activity closes only when the exit-confirmation LiveData emits,
 * either right away or after the user confirms an alert.
 */
package com.quavivia.v2.account.ui.profile

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseActivity
import com.quavivia.v2.R
import com.quavivia.v2.account.ui.update.email.AccountUpdateEmailActivity
import com.quavivia.v2.account.ui.update.password.AccountUpdatePasswordActivity
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.stores.StoreDetailActivity
import com.quavivia.v2.stores.StoreLocatorActivity
import com.quavivia.v2.stores.model.StoreItem
import javax.inject.Inject

class AccountProfileActivity : BaseActivity(), AccountProfileFragment.OnInteractionListener {
    @Inject
    lateinit var accountProfileViewModelFactory: AccountProfileViewModelFactory
    private lateinit var accountProfileViewModel: AccountProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as BsroComponentProvider).bsroComponent.inject(this)
        accountProfileViewModel = ViewModelProvider(
                this,
                accountProfileViewModelFactory
        ).get(AccountProfileViewModel::class.java)
        accountProfileViewModel.apply {
            exitConfirmationRequiredStatusLiveData.observe(this@AccountProfileActivity, Observer {
                // A false value and a null value both fall to the else branch, which closes the
                // screen without asking.
                if (it == true) {
                    // The listener passed here finishes the activity, so closing waits on the
                    // user's choice in the alert.
                    showConfirmationAlert(
                            R.string.account_leaveScreen_confirmationAlert_title,
                            R.string.account_leaveScreen_confirmationAlert_message,
                            DialogInterface.OnClickListener { _, _ -> finish() }
                    )
                } else {
                    finish()
                }
            })
        }

        addFragment(AccountProfileFragment.newInstance())
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling never runs; the screen closes only
        // when the observer above reacts to what exit() posts.
        accountProfileViewModel.exit()
    }

    override fun onEditAccountEmailCtaClicked() {
        startActivity(AccountUpdateEmailActivity.newInstance(this))
    }

    override fun onEditAccountPasswordCtaClicked() {
        startActivity(AccountUpdatePasswordActivity.newInstance(this))
    }

    override fun onSelectPreferredStoreCtaClicked(storeItem: StoreItem) {
        startActivity(StoreDetailActivity.newInstance(this, storeItem))
    }

    override fun onEmptyPreferredStoreCtaClicked() {
        startActivity(StoreLocatorActivity.newInstance(this))
    }
}
