/*
 * Shows one store's details: the launching intent carries a StoreItem, which is read back and
 * handed to the detail fragment.
 */
package com.quavivia.v2.stores

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quavivia.v2.BaseActivity
import com.quavivia.v2.stores.model.StoreItem

import java.io.Serializable

class StoreDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast throws if the extra is missing or is not a StoreItem.
        val storeItem = intent.getSerializableExtra("storeItem") as StoreItem
        addFragment(StoreDetailFragment.newInstance(storeItem))
    }

    companion object {
        fun newInstance(context: Context, storeItem: StoreItem): Intent =
            Intent(context, StoreDetailActivity::class.java).apply {
                // Casting to Serializable selects the Serializable putExtra overload, matching
                // getSerializableExtra in onCreate.
                putExtra("storeItem", storeItem as Serializable)
            }
    }

}
