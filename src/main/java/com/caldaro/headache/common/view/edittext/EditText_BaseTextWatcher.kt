/*
 * Adds an EditText extension that registers a TextWatcher and passes the current text, as a
 * String, to the lambda on every change.
 */
package com.caldaro.headache.common.view.edittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

inline fun EditText.addTextChangedListener(crossinline onTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null CharSequence becomes the string "null" through toString.
            onTextChanged(s.toString())
        }
    })
}
