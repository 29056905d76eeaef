package com.quavivia.v2.creditcard.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.quavivia.v2.BaseNavigationActivity
import com.quavivia.v2.R
import com.quavivia.v2.di.BsroComponentProvider
import javax.inject.Inject

class CreditCardDetailsActivity : BaseNavigationActivity() {

    @Inject
    lateinit var factory: CreditCardDetailsViewModelFactory

    private lateinit var viewModel: CreditCardDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as BsroComponentProvider).bsroComponent.inject(this)

        viewModel = ViewModelProvider(this, factory).get(CreditCardDetailsViewModel::class.java)
        // The fetch starts before anything observes the result. The LiveData keeps the last value,
        // so a late observer still receives it; a recreated activity gets the status the view
        // model kept, and no second one that would reset the restored graph.
        if (viewModel.checkAccountLinkStatus().value == null) viewModel.getCurrentAccountLinkStatusRxOp()

        val navHost = supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHost.navController
        // The graph is inflated but not attached until the link status arrives, so the nav host
        // shows nothing before then.
        val graph = navController.navInflater.inflate(R.navigation.creditcard_details_nav_graph)

        viewModel.checkAccountLinkStatus()
            .observe(this, Observer<Boolean> {
                // True opens the account summary. False, including a failed fetch, opens the link
                // flow. Each new emission resets the graph and its back stack.
                graph.startDestination =
                    if (it) R.id.creditCardAccountSummaryFragment
                    else R.id.linkAccountWithCreditCardFragment
                    navController.graph = graph
            })
    }
}
