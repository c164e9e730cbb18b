/*
 * Holds the comparison detail screen's state: the rows as SingleLiveData that start as an empty
 * list, and a one-shot Action that starts at None.
 */
package com.caldaro.headache.digitalreport.view.comparison

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveData
import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.shopify.livedataktx.SingleLiveData

data class ComparisonDetailViewModel(
    val detailItems: SingleLiveData<List<Item>> = SingleLiveData(emptyList()),
    val action: SingleLiveDataAction<Action> = SingleLiveDataAction(Action.None)
) {
    /**
     * Screen commands; None is the starting value, and the others ask the screen to show an error
     * or close.
     */
    sealed class Action {
        object None : Action()
        object ShowError : Action()
        object Close : Action()
    }

    /**
     * Row data that ComparisonDetailItemRenderer binds; titleColor and trendDrawableRes are
     * resource ids, not colour values or drawables.
     */
    data class Item(val title: TextResource,
                    @ColorRes val titleColor: Int,
                    val firstPeriodText: TextResource,
                    val secondPeriodText: TextResource,
                    val differenceText: TextResource,
                    @DrawableRes val trendDrawableRes: Int)
}
