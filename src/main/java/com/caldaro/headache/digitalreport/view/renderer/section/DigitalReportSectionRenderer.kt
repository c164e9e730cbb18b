package com.caldaro.headache.digitalreport.view.renderer.section

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.digitalreport.view.DigitalReportFragment
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer

/**
 * Base renderer for digital report pages: each subclass supplies layoutRes, and inflate inflates
 * that layout without attaching it to the parent. It keeps the view as containerView and then
 * notifies the presenter. Because containerView is lateinit, reading it before inflate runs
 * throws. The snackbar starts null.
 */
abstract class DigitalReportSectionRenderer<T : DigitalReportFragment.Page>(
    private val sectionPresenter: DigitalReportSectionLifecycleObserver
) : Renderer<T>(), LayoutContainer, SnackbarOwner {

  override lateinit var containerView: View
  override var snackbar: HeadacheSnackbar? = null

  override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
    // A null inflater throws here.
    val view = inflater!!.inflate(layoutRes, parent, false)

    containerView = view
    // Runs after containerView is assigned, so the presenter's onCreate sees the section view
    // already set.
    sectionPresenter.onCreate()

    return view
  }

  @get:LayoutRes
  abstract val layoutRes: Int
}
