/*
 * Roadside aid screens: a menu fragment whose three buttons report to the host through
 * OnInteractionListener, and text fragments that show a fixed title and body. The host activity
 * must implement the listener, because onAttach casts its context to it before the view and its
 * click handlers exist.
 */
package com.quavivia.v2.roadsideaid.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R

/** Roadside aid: safety tips, being prepared, and the stores nearby. */
class RoadsideAidFragment : BaseFragment() {
    private lateinit var listener: OnInteractionListener

    interface OnInteractionListener {
        fun onFindNearbyStoresButtonClicked()
        fun onSafetyTipsClicked()
        fun onBePreparedClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface makes this cast throw ClassCastException.
        listener = context as OnInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_roadside_aid, container, false).apply {
            findViewById<View>(R.id.safetyTipsButton).setOnClickListener { listener.onSafetyTipsClicked() }
            findViewById<View>(R.id.bePreparedButton).setOnClickListener { listener.onBePreparedClicked() }
            findViewById<View>(R.id.findNearbyStoresButton).setOnClickListener { listener.onFindNearbyStoresButtonClicked() }
        }

    companion object {
        /**
         * No bundle is built because the fragment reads no arguments.
         */
        fun newInstance() = RoadsideAidFragment()
    }
}

/** A screen of fixed text. */
open class RoadsideAidTextFragment(@StringRes private val title: Int, @StringRes private val text: Int) : BaseFragment() {
    /**
     * Each subclass below passes its string resources here and so has a no-argument constructor,
     * which the platform uses to re-create a fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_roadside_aid_text, container, false).apply {
            findViewById<TextView>(R.id.roadsideAidTitle).setText(title)
            findViewById<TextView>(R.id.roadsideAidText).setText(text)
        }
}

class SafetyTipsFragment : RoadsideAidTextFragment(R.string.roadsideAid_safetyTips, R.string.roadsideAid_safetyTips_text) {
    companion object {
        fun newInstance() = SafetyTipsFragment()
    }
}

class BePreparedFragment : RoadsideAidTextFragment(R.string.roadsideAid_bePrepared, R.string.roadsideAid_bePrepared_text) {
    companion object {
        fun newInstance() = BePreparedFragment()
    }
}
