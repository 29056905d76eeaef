/*
 * Base for screens: each time one resumes, trackState runs, and showAlert offers an OK/Cancel
 * dialog.
 */
package com.quavivia.v2

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
    override fun onResume() {
        super.onResume()
        trackState()
    }

    /**
     * Called each time the screen shows; screens report their analytics state here.
     */
    open fun trackState() {}

    /**
     * requireContext throws unless the fragment is attached; a null listener makes OK just
     * dismiss, like Cancel.
     */
    fun showAlert(
        @StringRes title: Int,
        @StringRes message: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener? = null
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, positiveButtonClickListener)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
