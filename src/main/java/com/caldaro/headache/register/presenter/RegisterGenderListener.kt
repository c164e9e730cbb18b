/*
 * Step listener adding one callback for each of three gender choices.
 */
package com.caldaro.headache.register.presenter

internal interface RegisterGenderListener : RegisterStepListener {

  fun onMaleGenderSelected()

  fun onFemaleGenderSelected()

  fun onOtherGenderSelected()
}
