/*
 * Holds the state the menstruation report section shows: the report outcome, which the presenter
 * sets as success or failure, and the count of editable tracking days, which starts at 0.
 */
package com.caldaro.headache.digitalreport.presenter

import com.caldaro.headache.common.android.arch.SingleLiveDataInt
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import kotlin.Unit

class DigitalReportMenstruationViewModel(
    val report: ObservableNullableField<Result<Unit, SnapshotsReport>> = ObservableNullableField(),
    val editableTrackingDays: SingleLiveDataInt = SingleLiveDataInt(0)
)
