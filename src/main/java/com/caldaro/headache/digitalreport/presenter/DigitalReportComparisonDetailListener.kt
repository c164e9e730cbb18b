/*
 * A named listener type that adds no members to BackSelectedListener.
 */
package com.caldaro.headache.digitalreport.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener

interface DigitalReportComparisonDetailListener : BackSelectedListener
