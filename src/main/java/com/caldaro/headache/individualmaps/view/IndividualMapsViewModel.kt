/*
 * Holds the observable state behind the individual maps screen: the current page, questionnaire
 * and blocking flags, one-shot events such as opening dialogs, loading and errors, and the content
 * of each page. After setUpListeners runs, a change to currentPage, areTriggerMapsBlocked or
 * hasFinishedQuestionnaire recomputes two derived flags, isShowingEnterSuspectedTriggers and
 * isShowingUpgradeToPremiumOptions. Each PageViewModel listens to its own content field from
 * construction and spreads each PageContent variant over flat observables for binding.
 */
package com.caldaro.headache.individualmaps.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.android.billingclient.api.SkuDetails
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.databinding.getNotNull
import com.caldaro.headache.common.view.databinding.setForced
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment.Page
import com.shopify.livedataktx.SingleLiveData

data class IndividualMapsViewModel(
    val currentPage: ObservableField<Page> = ObservableField(Page.SuspectedTriggers),
    val startingPage: ObservableField<Page> = ObservableField(Page.SuspectedTriggers),
    val selectedInformationPage: SingleLiveData<InformationPage> = SingleLiveData(),
    val premiumSubscriptionPrice: ObservableNullableField<String> = ObservableNullableField(),
    val isOpeningQuestionnaireDialog: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val hasFinishedQuestionnaire: ObservableBoolean = ObservableBoolean(true),
    val areTriggerMapsBlocked: ObservableBoolean = ObservableBoolean(),
    val isRedeemingCouponCode: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val isLoading: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val hasError: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val startingQuestionId: SingleLiveData<String> = SingleLiveData()
) {

    var skuDetails: SkuDetails? = null
    val isShowingEnterSuspectedTriggers = ObservableBoolean()
    val isShowingUpgradeToPremiumOptions = SingleLiveDataBoolean(false)

    /**
     * Registers the listeners but does not call update, so the derived flags keep their initial
     * values until one of the three watched fields changes.
     */
    fun setUpListeners() {
        currentPage.addListener { update() }
        areTriggerMapsBlocked.addListener { update() }
        hasFinishedQuestionnaire.addListener { update() }
    }

    private fun update() {
        updateIsShowingEnterSuspectedTriggers()
        updateIsShowingUpgradeToPremiumOptions()
    }

    /**
     * Example: on SuspectedTriggers with hasFinishedQuestionnaire false, this gives true. The
     * default hasFinishedQuestionnaire of true keeps it false until that field changes.
     */
    private fun updateIsShowingEnterSuspectedTriggers() {
        val isSuspectedTriggersPageDisplayed =
            currentPage.getNotNull() == Page.SuspectedTriggers
        isShowingEnterSuspectedTriggers.set(
            isSuspectedTriggersPageDisplayed && !hasFinishedQuestionnaire.get()
        )
    }

    /**
     * This holds the opposite page condition from the flag above, so the two derived flags are
     * never true together. Example: on another page with blocked maps it gives true, and on
     * SuspectedTriggers it is always false.
     */
    private fun updateIsShowingUpgradeToPremiumOptions() {
        val isSuspectedTriggersPageDisplayed =
            currentPage.getNotNull() == Page.SuspectedTriggers
        isShowingUpgradeToPremiumOptions.set(
            !isSuspectedTriggersPageDisplayed && areTriggerMapsBlocked.get()
        )
    }

    data class InformationPage(
        val title: TextResource,
        @DrawableRes val icon: Int,
        val description: TextResource
    )

    sealed class PageContent {

        /**
         * needsPremiumUpgrade defaults to true, so a Blocked built without it hides the
         * blocked-text title in PageViewModel.
         */
        data class Blocked(
            val informationText: TextResource,
            val numberOfFactorsDetected: Int,
            val needsPremiumUpgrade: Boolean = true,
        ) : PageContent() {

            sealed class Progress {
                data class Ongoing(
                    val percentCompleted: Int
                ) : Progress()

                data class Finished(
                    val factorsDetected: Int
                ) : Progress()
            }
        }

        data class ShowFactorsInMap(
            val triggerMapsConfiguration: TriggersMapView.Configuration,
            val tooManyFactorsText: TextResource? = null
        ) : PageContent()
    }

    data class FactorDetail(
        val category: TextResource,
        val name: String,
        @ColorRes val iconBackground: Int,
        val iconUrl: String,
        val description: TextResource
    )

    /**
     * Content is set by outside code, and the other observables are derived from it by the
     * listener registered in init.
     */
    data class PageViewModel(
        val isPresented: ObservableBoolean = ObservableBoolean(),
        val content: ObservableNullableField<PageContent> = ObservableNullableField(),
        val hasError: ObservableBoolean = ObservableBoolean(),
        val displayedFactorDetail: ObservableNullableField<FactorDetail> = ObservableNullableField()
    ) {
        val isMapBlocked = ObservableBoolean()
        val mapBlockedText = ObservableNullableField<TextResource>()
        val showBlockedTextTitle = ObservableBoolean()
        val hasFactors = ObservableBoolean(true)
        val tooManyFactorsText = ObservableNullableField<TextResource>()

        init {
            content.addListener { update() }
        }

        /**
         * Null content returns early and leaves every derived field at its last value. Each branch
         * writes only its own fields, so mapBlockedText keeps a stale value after a switch to
         * ShowFactorsInMap, and hasFactors does the same after a switch to Blocked.
         */
        private fun update() {
            val currentContent = content.get() ?: return
            if (currentContent is PageContent.Blocked) {
                isMapBlocked.setForced(true)
                mapBlockedText.set(currentContent.informationText)
                // The title shows only when no upgrade is needed. For example, needsPremiumUpgrade
                // false sets it to true.
                showBlockedTextTitle.set(!currentContent.needsPremiumUpgrade)
            } else if (currentContent is PageContent.ShowFactorsInMap) {
                // An empty activeFactors collection sets hasFactors to false, which overrides its
                // initial true.
                val hasFactors = currentContent.triggerMapsConfiguration.activeFactors.isNotEmpty()
                isMapBlocked.setForced(false)
                this.hasFactors.set(hasFactors)
                tooManyFactorsText.set(currentContent.tooManyFactorsText)
            }
        }
    }
}
