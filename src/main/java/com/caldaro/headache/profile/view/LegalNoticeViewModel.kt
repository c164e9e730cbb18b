/*
 * Holds the state shared by the legal notice presenter and its layout: observable build number and
 * build date text, a back signal that starts false, and a navigation action that starts at NONE.
 */
package com.caldaro.headache.profile.view

import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.view.databinding.ObservableAction

class LegalNoticeViewModel(
        val buildNumber: ObservableField<String> = ObservableField(),
        val buildDate: ObservableField<String> = ObservableField(),
        val isGoingBack:SingleLiveDataBoolean = SingleLiveDataBoolean(false),
        val action: ObservableAction<LegalNoticeStatus> = ObservableAction(LegalNoticeStatus.NONE))
