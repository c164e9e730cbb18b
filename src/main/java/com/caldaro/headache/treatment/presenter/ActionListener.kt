/*
 * Declares the three callbacks for close, back and next selections.
 */
package com.caldaro.headache.treatment.presenter

interface ActionListener {
    fun onCloseSelected()
    fun onBackSelected()
    fun onNextSelected()
}
