package com.quavivia.v2.presentation.commons.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** A button that tells what its action does: its text is the action and its explanation. */
class InformativeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialButton(context, attrs)
