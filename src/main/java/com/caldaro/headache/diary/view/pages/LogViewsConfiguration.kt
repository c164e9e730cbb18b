/*
 * Defines the fixed look of the log buttons as a sealed set of four singletons, one per pair of
 * button kind (headache or factors) and state (not selected or selected). Each holds a title
 * string, a background drawable, a text color and an icon drawable, all as Android resource IDs
 * checked by the annotations. The two selected variants share one background and the blackcurrant
 * text color. The two unselected ones use white text on their own backgrounds.
 */
package com.caldaro.headache.diary.view.pages

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.caldaro.headache.R

sealed class LogViewsConfiguration constructor(
    @StringRes val titleResId: Int,
    @DrawableRes val backgroundDrawableResId: Int,
    @ColorRes val textColor: Int,
    @DrawableRes val imageDrawableResId: Int
) {

    object NotSelectedHeadache :
        LogViewsConfiguration(
            R.string.diary_editable_day_headache_button,
            R.drawable.daily_diary_second_question_background,
            R.color.white,
            R.drawable.home_tracker_log_headache_head
        )

    object SelectedHeadache :
        LogViewsConfiguration(
            R.string.diary_editable_day_finish_headache_button,
            R.drawable.daily_diary_selected_question_background,
            R.color.blackcurrant,
            R.drawable.home_tracker_log_headache_finish
        )

    object NotSelectedFactors :
        LogViewsConfiguration(
            R.string.diary_editable_day_factors_button,
            R.drawable.daily_diary_first_question_background,
            R.color.white,
            R.drawable.home_tracker_log_factors_head
        )

    object SelectedFactors :
        LogViewsConfiguration(
            R.string.diary_editable_day_finish_factors_button,
            R.drawable.daily_diary_selected_question_background,
            R.color.blackcurrant,
            R.drawable.home_tracker_log_your_factors_finish
        )
}
