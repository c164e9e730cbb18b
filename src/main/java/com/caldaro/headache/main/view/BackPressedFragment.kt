package com.caldaro.headache.main.view

/**
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
interface BackPressedFragment {
    /**
     * Callback called after the back has been pressed, with the
     * correct back stack. You may deal with back stack changes here.
     */
    fun afterFragmentBackStackPressed() {}

    /**
     * Control over back button press handling.
     */
    fun onFragmentBackPressed() {}
}
