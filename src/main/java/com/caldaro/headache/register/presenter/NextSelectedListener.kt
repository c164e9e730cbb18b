/*
 * Callback invoked when the user asks to move forward.
 */
package com.caldaro.headache.register.presenter

interface NextSelectedListener {

  fun onNextSelected()
}
