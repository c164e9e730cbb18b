/*
 * Holds the diary screen's state in one data class whose properties are all observable holders.
 * didReportToday, answersByDay and lastDayDisplayed use data-binding types, and the other
 * properties use SingleLiveData-based wrappers. Every property has a default, so the no-argument
 * constructor gives an empty state with counts at zero and calendar full mode allowed.
 */
package com.caldaro.headache.diary.view

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableMap

import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.android.arch.SingleLiveDataInt
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.shopify.livedataktx.SingleLiveData

import org.joda.time.LocalDate

/**
 * Because copy() passes on the current property values, a copy shares the same observable
 * instances instead of creating fresh ones.
 */
data class DiaryViewModel(

        val didReportToday: ObservableBoolean = ObservableBoolean(false),

        val snapshotsReport: SingleLiveData<SnapshotsReport?> = SingleLiveData(),

        val answersByDay: ObservableMap<LocalDate, DayItem> = ObservableArrayMap(),

        val answersByDayOffset: SingleLiveDataInt = SingleLiveDataInt(0),

        val action: SingleLiveDataAction<DiaryAction> = SingleLiveDataAction(DiaryAction.None),

        val lastDayDisplayed: ObservableNullableField<LocalDate?> = ObservableNullableField(),

        val allowsCalendarFullMode: SingleLiveDataBoolean = SingleLiveDataBoolean(true),

        val todayCalendarDay: SingleLiveData<String?> = SingleLiveData(),

        val tutorialAction: SingleLiveData<TutorialAction?> = SingleLiveData(),

        val editableTrackingDays: SingleLiveDataInt = SingleLiveDataInt(0),

        val trackableFactorsDays: SingleLiveDataInt = SingleLiveDataInt(0)
) : BaseObservable()
