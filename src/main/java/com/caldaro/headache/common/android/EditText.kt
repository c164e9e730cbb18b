/*
 * Helpers that move an EditText's cursor to either end and run a callback when the keyboard's Done
 * action is pressed.
 */
package com.caldaro.headache.common.android

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

private const val START_INDEX = 0

fun EditText.setCursorPosition(cursorPosition: CursorPosition) {
    when (cursorPosition) {
        CursorPosition.START -> setSelection(START_INDEX)
        // length() is the position just after the last character, so the cursor lands after the
        // text.
        CursorPosition.END -> setSelection(length())
    }
}

fun EditText.onKeyboardActionDone(onKeyboardDone: () -> Unit) {
    setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            var customAction = false
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                onKeyboardDone()
                customAction = true
            }
            // Returning false lets other actions fall through to default handling, and true marks
            // Done as consumed.
            return customAction
        }
    })
}
