/*
 * Callback for the required-update screen, implemented by RequiredUpdatePresenter below.
 */
package com.caldaro.headache.welcome.presenter

internal interface RequiredUpdateListener {

    fun onUpdate()

}
