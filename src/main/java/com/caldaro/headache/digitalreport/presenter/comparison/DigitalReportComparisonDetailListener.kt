/*
 * Declares no members of its own, so implementers need only BackSelectedListener's.
 */
package com.caldaro.headache.digitalreport.presenter.comparison

import com.caldaro.headache.common.view.databinding.BackSelectedListener

interface DigitalReportComparisonDetailListener : BackSelectedListener
