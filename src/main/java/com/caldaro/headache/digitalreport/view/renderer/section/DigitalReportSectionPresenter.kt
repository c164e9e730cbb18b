package com.caldaro.headache.digitalreport.view.renderer.section

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.ObservableNullableField

/**
 * Section presenter that exposes its content as an observable, nullable Result typed by Unit and
 * T, alongside the inherited onCreate callback.
 */
interface DigitalReportSectionPresenter<T> : DigitalReportSectionLifecycleObserver {
  val content: ObservableNullableField<Result<Unit, T>>
}
