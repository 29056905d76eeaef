package com.quavivia.v2.di

import com.quavivia.v2.account.ui.garage.AccountGarageFragment

/**
 * The app's component; DaggerBsroComponent is its hand-written implementation.
 */
interface BsroComponent {
    fun inject(fragment: AccountGarageFragment)
}
