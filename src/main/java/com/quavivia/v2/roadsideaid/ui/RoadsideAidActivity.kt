/*
 * Hosts the roadside aid screens: it shows the main fragment and handles that fragment's callbacks
 * by opening the store locator or swapping in the tips screens.
 */
package com.quavivia.v2.roadsideaid.ui

import android.os.Bundle

import com.quavivia.v2.BaseActivity
import com.quavivia.v2.stores.StoreLocatorActivity
import com.quavivia.v2.stores.StoreLocatorActivity.Companion.StoreLocatorCase

class RoadsideAidActivity : BaseActivity(), RoadsideAidFragment.OnInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragment(RoadsideAidFragment.newInstance())
    }

    /**
     * Launches the store locator in its ROADSIDE_AID case; the choice travels to the locator as
     * the enum ordinal.
     */
    override fun onFindNearbyStoresButtonClicked() {
        startActivity(StoreLocatorActivity.newInstance(this,
                StoreLocatorCase.ROADSIDE_AID))
    }

    /**
     * Safety tips and be-prepared screens are shown through replaceFragment rather than added on
     * top of the main fragment.
     */
    override fun onSafetyTipsClicked() {
        replaceFragment(SafetyTipsFragment.newInstance())
    }

    override fun onBePreparedClicked() {
        replaceFragment(BePreparedFragment.newInstance())
    }

}
