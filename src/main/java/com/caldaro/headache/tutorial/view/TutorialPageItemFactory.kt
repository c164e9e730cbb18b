/*
 * Maps each PagerDialogType to the ordered slides the tutorial dialog shows, each slide being a
 * drawable plus title and subtitle string resources. The list length sets the page count that the
 * activity uses to decide when to show its closing button. MO_TUTORIAL and WHATS_NEW get two
 * swipeable pages, and every other type gets one.
 */
package com.caldaro.headache.tutorial.view

import com.caldaro.headache.R
import com.caldaro.headache.tutorial.view.renderer.TutorialPageItem

object TutorialPageItemFactory {

    /**
     * The when is an expression with no else branch, so a new PagerDialogType constant will not
     * compile until it gets a branch here. Each call builds a fresh list.
     */
    fun create(type: PagerDialogType): List<TutorialPageItem> = when (type) {
        PagerDialogType.MO_TUTORIAL -> listOf(
            TutorialPageItem(
                R.drawable.app_medicatio_overuse_slide_1,
                R.string.medication_overuse_tutorial_title_1,
                R.string.medication_overuse_tutorial_subtitle_1),
            TutorialPageItem(
                R.drawable.app_medicatio_overuse_slide_2,
                R.string.medication_overuse_tutorial_title_2,
                R.string.medication_overuse_tutorial_subtitle_2))
        PagerDialogType.TREATMENTS_TUTORIAL -> listOf(
            TutorialPageItem(
                R.drawable.enter_treatments_overlay,
                R.string.walkthrough_treatments_title,
                R.string.walkthrough_treatments_subtitle))
        PagerDialogType.SCHEDULED_MESSAGE_DAY_ONE -> listOf(
            TutorialPageItem(
                R.drawable.daily_diary_info_popup,
                R.string.daily_diary_info_popup_title,
                R.string.daily_diary_info_popup_message))
        PagerDialogType.SCHEDULED_MESSAGE_DAY_THREE -> listOf(
            TutorialPageItem(
                R.drawable.custom_factors_info_popup,
                R.string.custom_factors_info_popup_title,
                R.string.custom_factors_info_popup_message))
        // Shares its drawable with TREATMENTS_TUTORIAL but pairs it with different title and
        // message strings.
        PagerDialogType.SCHEDULED_MESSAGE_DAY_FIVE -> listOf(
            TutorialPageItem(
                R.drawable.enter_treatments_overlay,
                R.string.enter_treatments_info_popup_title,
                R.string.enter_treatments_info_popup_message))
        PagerDialogType.SCHEDULED_MESSAGE_DAY_EIGHT -> listOf(
            TutorialPageItem(
                R.drawable.set_daily_reminder_info_popup,
                R.string.set_daily_reminder_info_popup_title,
                R.string.set_daily_reminder_info_popup_message))
        // Order matters here: the first item is page 0, and the second is the last page, where the
        // accept button appears.
        PagerDialogType.WHATS_NEW -> listOf(
            TutorialPageItem(
                R.drawable.whats_new_custom_factors_popup_1,
                R.string.whats_new_slide_1_title,
                R.string.whats_new_slide_1_subtitle),
            TutorialPageItem(
                R.drawable.whats_new_custom_factors_popup_2,
                R.string.whats_new_slide_2_title,
                R.string.whats_new_slide_2_subtitle))
    }
}
