/*
 * Gives the digital report screen a listener type that adds nothing to ToolbarInfoListener.
 */
package com.caldaro.headache.digitalreport.presenter

import com.caldaro.headache.common.view.toolbar.ToolbarInfoListener

interface DigitalReportListener : ToolbarInfoListener
