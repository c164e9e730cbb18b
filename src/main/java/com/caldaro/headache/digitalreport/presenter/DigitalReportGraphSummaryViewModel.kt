/*
 * Holds the digital report graph summary's UI state: a closed flag that starts false and a
 * single-event holder for the snapshots report, both public for observers.
 */
package com.caldaro.headache.digitalreport.presenter

import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.shopify.livedataktx.SingleLiveData

class DigitalReportGraphSummaryViewModel(
    val closed: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val snapshotsReport: SingleLiveData<SnapshotsReport> = SingleLiveData()
)
