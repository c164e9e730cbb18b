/*
 * Renders the custom-tracker description row, picking one of two fixed strings from whether the
 * user is premium. The text is written straight to the description view, so the binding and
 * listener hooks stay empty.
 */
package com.caldaro.headache.profile.view.customtracker

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewCustomTrackerDescriptionItemBinding
import android.view.View
import kotlinx.android.synthetic.main.view_custom_tracker_description_item.view.*

class CustomTrackerDescriptionRenderer : DataBindingRenderer<ViewCustomTrackerDescriptionItemBinding, CustomTrackerViewModel.Item.Description>() {

    override val layoutId: Int = R.layout.view_custom_tracker_description_item

    override fun render() {
        // The text is set after the base render has run, so this assignment is the final value the
        // view shows.
        super.render()
        // For example, isUserPremium true shows custom_tracker_description_premium; false shows
        // custom_tracker_description_free.
        containerView.descriptionView.text = if (content.isUserPremium) {
            context.resources.getString(R.string.custom_tracker_description_premium)
        } else {
            context.resources.getString(R.string.custom_tracker_description_free)
        }
    }

    override fun configureBinding(binding: ViewCustomTrackerDescriptionItemBinding) {}

    override fun hookListeners(rootView: View) {}
}
