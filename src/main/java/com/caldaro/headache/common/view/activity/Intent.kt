/*
 * Extension helpers that build an explicit Intent for a given Activity class, let the caller fill
 * it in through a receiver lambda, and then launch it. The animated Activity variant hands off to
 * the Context variant and then sets the transition. The keyboard helpers go through
 * InputMethodManager, and the Fragment versions forward to their host Activity.
 */
package com.caldaro.headache.common.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

fun <T : Activity> Context.startActivity(
        clazz: KClass<T>,
        options: Bundle? = null,
        init: Intent.() -> Unit = {}) {

    val intent = Intent(this, clazz.java)
    // Runs the caller's block (extras, flags) before launching, so the whole setup reaches the
    // started Activity.
    intent.init()
    startActivity(intent, options)
}

fun <T : Activity> Activity.startActivityForResult(
        clazz: KClass<T>,
        requestCode: Int,
        init: Intent.() -> Unit = {}) {

    val intent = Intent(this, clazz.java)
    intent.init()
    startActivityForResult(intent, requestCode)
}

fun <T : Activity> Fragment.startActivityForResult(
        clazz: KClass<T>,
        requestCode: Int,
        init: Intent.() -> Unit = {}) {

    val intent = Intent(context, clazz.java)
    intent.init()
    // Goes through the Fragment, so the result is delivered to this fragment's onActivityResult.
    startActivityForResult(intent, requestCode)
}

fun <T : Activity> Activity.startActivity(
        clazz: KClass<T>,
        enterAnimationResId: Int = 0,
        exitAnimationResId: Int = 0,
        options: Bundle? = null,
        init: Intent.() -> Unit = {}) {

    // The Bundle argument rules out this overload, so the call goes to the Context extension
    // above.
    startActivity(clazz, options, init)
    // Must follow the start call to affect that transition; the default 0 means no animation on
    // that side.
    overridePendingTransition(enterAnimationResId, exitAnimationResId)
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Falls back to a new View when nothing has focus, so the call still receives a view.
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

fun Activity.showKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput((currentFocus ?: View(this)), InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Needs the fragment to be attached to an Activity, or the cast fails.
 */
fun Fragment.hideKeyboard() {
    (context as Activity).hideKeyboard()
}

fun Fragment.showKeyboard() {
    (context as Activity).showKeyboard()
}
