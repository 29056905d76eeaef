package com.quavivia.v2.presentation.commons.util

import android.content.Context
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
