/*
 * Wraps a plain lambda as a data-binding callback and runs it on every property change, whatever
 * the sender or property id.
 */
package com.caldaro.headache.welcome.view

import androidx.databinding.Observable

class OnViewModelChanged(private val block: () -> Unit) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) = block()
}
