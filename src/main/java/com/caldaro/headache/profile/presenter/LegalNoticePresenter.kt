/*
 * Fills a legal-notice view model from the package info and the user's choices; once registered as
 * a lifecycle observer, it refreshes the build date and shortened version on each resume.
 */
package com.caldaro.headache.profile.presenter

import android.content.pm.PackageInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.build.CaldaroBuildConfig
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.view.date.DateFormatHelper
import com.caldaro.headache.profile.view.LegalNoticeStatus
import com.caldaro.headache.profile.view.LegalNoticeViewModel
import com.caldaro.headache.testing.OpenForTesting
import java.util.Date

@OpenForTesting
class LegalNoticePresenter(private val packageInfo: PackageInfo) : LifecycleObserver, LegalNoticeListener {

  /**
   * This is the single state holder that every method here writes to, so callers read it instead
   * of getting return values.
   */
  val viewModel = LegalNoticeViewModel()

  override fun onBackSelected() {
    val isGoingBack = viewModel.isGoingBack
    isGoingBack.setForced(true)
  }

  override fun onInstructionsSelected() {
    viewModel.action.set(LegalNoticeStatus.INSTRUCTIONS_SELECTED)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    // lastUpdateTime counts milliseconds since the epoch, which is what Date takes.
    viewModel.buildDate.set(DateFormatHelper.format(Date(packageInfo.lastUpdateTime), DateFormatHelper.Pattern.Iso8601))

    // Shows only the leading version components followed by the build's suffix
    viewModel.buildNumber.set(
      packageInfo.versionName
        .split(VERSION_NUMBER_DELIMITER)
        .take(VERSION_NUMBER_COMPONENT_LENGTH)
        .joinToString(VERSION_NUMBER_DELIMITER) + CaldaroBuildConfig.versionNameSuffix()
    )
  }

  companion object {
    /**
     * With versionName "3.14.2", splitting gives three parts and taking two yields "3.14", to
     * which the build suffix is appended.
     */
    private const val VERSION_NUMBER_COMPONENT_LENGTH: Int = 2
    private const val VERSION_NUMBER_DELIMITER: String = "."
  }
}
