/*
 * Adds no members of its own, so it carries only toolbar info callbacks.
 */
package com.caldaro.headache.profile.presenter

import com.caldaro.headache.common.view.toolbar.ToolbarInfoListener

interface CustomTrackerListener : ToolbarInfoListener
