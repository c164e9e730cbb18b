package com.caldaro.headache.register.presenter

/**
 * Single callback for a forward action.
 */
internal interface NextSelectedListener {

  fun onNextSelected()
}
