/*
 * Extension helpers for TextView: one applies a text appearance on any API level, one reports the
 * full text after each edit as a String, and one shows a string with tappable links.
 */
package com.caldaro.headache.common.android

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.caldaro.headache.common.kotlin.spanned

fun TextView.applyStyle(style: Int, context: Context) {
    // API 23 (M) added setTextAppearance without a Context, so older devices need the deprecated
    // overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.setTextAppearance(style)
    } else {
        @Suppress("DEPRECATION")
        this.setTextAppearance(context, style)
    }
}

fun TextView.onTextChange(onTextChanged: (String) -> Unit) {
    // Each call adds a new watcher, and watchers added by earlier calls stay registered.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            onTextChanged(editable.toString())
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun TextView.linkify(text: String) {
    this.text = text.spanned()
    // Without LinkMovementMethod, clickable spans in the text do not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}
