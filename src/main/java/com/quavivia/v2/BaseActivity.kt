/*
 * Wraps FragmentManager transactions on R.id.fragmentContainer in the activity_base layout, which
 * onCreate sets, so every helper needs onCreate to have run. addFragment and replaceFragment both
 * replace the current screen, but only replaceFragment records a back-stack entry under its tag.
 */
package com.quavivia.v2

import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Hosts one screen at a time in its fragment container; replaced screens go on the back stack.
 */
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
    }

    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    fun replaceFragment(fragment: Fragment, backStackTag: String? = null) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .addToBackStack(backStackTag)
            .commit()
    }

    /**
     * Inclusive: pops the entry with that tag and everything above it.
     */
    fun popBackStack(backStackTag: String) {
        supportFragmentManager.popBackStack(backStackTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * A null name with the inclusive flag pops every entry.
     */
    fun clearBackStack() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * The listener runs only for OK; Cancel just dismisses the dialog.
     */
    fun showConfirmationAlert(@StringRes title: Int, @StringRes message: Int, listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, listener)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
