/*
 * Callback invoked when showing information is selected from a toolbar.
 */
package com.caldaro.headache.common.view.toolbar

interface ToolbarInfoListener {

    fun onShowInformationSelected()
}
