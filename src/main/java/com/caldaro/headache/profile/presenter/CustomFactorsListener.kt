/*
 * Screen callbacks: toolbar events plus a request to create a custom factor.
 */
package com.caldaro.headache.profile.presenter

import com.caldaro.headache.common.view.toolbar.ToolbarInfoListener

interface CustomFactorsListener : ToolbarInfoListener {

    fun onCreateCustomFactorSelected()
}
