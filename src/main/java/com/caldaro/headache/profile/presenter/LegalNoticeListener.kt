/*
 * Screen callbacks: back selection plus selecting the instructions entry.
 */
package com.caldaro.headache.profile.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener

interface LegalNoticeListener : BackSelectedListener {

    fun onInstructionsSelected()
}
