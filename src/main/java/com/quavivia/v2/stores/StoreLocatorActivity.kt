/*
 * Lets the user find a store and, when one is chosen, returns it to the caller; the launch mode
 * travels in the intent as an enum ordinal.
 */
package com.quavivia.v2.stores

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quavivia.v2.BaseActivity
import com.quavivia.v2.stores.model.StoreItem

import java.io.Serializable

import kotlin.jvm.JvmStatic

class StoreLocatorActivity : BaseActivity(), StoreLocatorFragment.OnInteractionListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is absent, 0 is used, which is the ordinal of LOCATOR.
        val storeLocatorCase = intent.getIntExtra("storeLocatorCase", 0)
        addFragment(StoreLocatorFragment.newInstance(storeLocatorCase, true))
    }

    override fun onSelectStoreButtonClicked(storeItem: StoreItem) {
        // The chosen store is sent back as a Serializable under selectedStore, with RESULT_OK, and
        // the activity then finishes so the caller receives it.
        val intent = Intent().apply { putExtra("selectedStore", storeItem as Serializable) }
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, slc: StoreLocatorCase = StoreLocatorCase.LOCATOR): Intent =
                Intent(context, StoreLocatorActivity::class.java).apply {
                    // Only the ordinal is stored, so the value depends on the order of the enum
                    // constants.
                    putExtra("storeLocatorCase", slc.ordinal)
                }

        /**
         * Reordering these constants changes the ordinals that callers put in the intent and that
         * the fragment receives.
         */
        enum class StoreLocatorCase {
            LOCATOR,
            ROADSIDE_AID,
            SELECT_STORE_FOR_APPOINTMENT,
            SELECT_STORE
        }
    }
}
