package com.quavivia.v2.presentation.commons.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** A form's text field that reports each change of its text. */
open class FormField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputEditText(context, attrs) {
    /** The field's text; writing back the trimmed value of what was typed keeps the typed text. */
    var content: String
        get() = text.toString()
        set(value) {
            if (text.toString().trim() != value) setText(value)
        }

    fun setOnFormFieldTextChangedListener(listener: (CharSequence) -> Unit) = addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = listener(s ?: "")
    })
}

/** A zip code field: digits only. */
class FormFieldZipCode @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FormField(context, attrs) {
    init {
        inputType = android.text.InputType.TYPE_CLASS_NUMBER
    }
}
