/*
 * Combines back and next callbacks with one that delivers the chosen country string.
 */
package com.caldaro.headache.profile.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.register.presenter.NextSelectedListener

interface ChangeCountryListener : BackSelectedListener, NextSelectedListener {

    fun onCountrySelected(country: String)
}
