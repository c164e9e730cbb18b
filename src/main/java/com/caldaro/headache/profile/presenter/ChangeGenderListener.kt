/*
 * Combines back and next callbacks with one checked-state callback for each of the three gender
 * options: female, male and other.
 */
package com.caldaro.headache.profile.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.register.presenter.NextSelectedListener

interface ChangeGenderListener : BackSelectedListener, NextSelectedListener {

    fun onFemaleGenderSelected(checked: Boolean)

    fun onMaleGenderSelected(checked: Boolean)

    fun onOtherGenderSelected(checked: Boolean)
}
