package com.quavivia.v2.presentation.commons.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun showConfirmationToast(context: Context, @StringRes resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

@JvmName("showConfirmationToastFrom")
fun Context.showConfirmationToast(@StringRes resId: Int) = showConfirmationToast(this, resId)

/**
 * The destination showing in the activity's nav host (its primary navigation fragment).
 */
fun getCurrentNavigationFragment(fragmentManager: FragmentManager): Fragment? =
    fragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()

/** Shows the message, or hides the view when there is none. */
fun TextView.showMessage(@StringRes messageResId: Int?) {
    visibility = if (messageResId == null) View.GONE else View.VISIBLE
    if (messageResId != null) setText(messageResId)
}

/** Closes the on-screen keyboard this view opened. */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}
