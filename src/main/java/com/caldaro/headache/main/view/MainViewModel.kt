package com.caldaro.headache.main.view

import androidx.databinding.BaseObservable
import com.caldaro.headache.common.android.arch.SingleLiveData
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.main.view.renderer.SlideMenuItem
import com.caldaro.headache.profile.domain.model.UserParent
import com.caldaro.headache.user.domain.model.User
import com.caldaro.headache.user.domain.usecase.ScheduledMessageType
import com.shopify.livedataktx.SingleLiveData

/**
 * View data of the Main screen
 */
class MainViewModel(
        val user: SingleLiveData<User> = SingleLiveData(),
        val uiAction: SingleLiveData<UiAction> = SingleLiveData(),
        val menuItems: SingleLiveData<List<SlideMenuItem>> = SingleLiveData(),
        val userParent: ObservableNullableField<UserParent?> = ObservableNullableField(),
        val hasAnyScheduledMessage: SingleLiveData<ScheduledMessageType> = SingleLiveData(ScheduledMessageType.ScheduledMessageNone)
) : BaseObservable() {

    /**
     * Represent actions on the Main screen
     */
    sealed class UiAction {
        /**
         * Show the welcome screen
         */
        object ShowWelcomeScreen : UiAction()

        /**
         * Show the terms and conditions screen
         * @param tosVersion - the terms and conditions version
         */
        data class ShowTermsAndConditionsScreen(
                val tosVersion: Int
        ) : UiAction()

        /**
         * Show the what's new message
         */
        object ShowWhatsNewMessage : UiAction()

        /**
         * Show the parental consent
         */
        object ShowParentalConsent : UiAction()

        /**
         * Show an error message
         */
        data class ShowError(
                val message: String? = null
        ) : UiAction()
    }
}
