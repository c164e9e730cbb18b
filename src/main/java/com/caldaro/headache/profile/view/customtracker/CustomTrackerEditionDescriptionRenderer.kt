/*
 * Renders the description row of the tracker edition list by handing the whole item to the
 * binding, so the layout's own expressions decide which fields appear; there are no listeners.
 */
package com.caldaro.headache.profile.view.customtracker

import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewCustomTrackerEditionDescriptionItemBinding

class CustomTrackerEditionDescriptionRenderer : DataBindingRenderer<ViewCustomTrackerEditionDescriptionItemBinding, CustomTrackerEditionViewModel.Item.Description>() {

    override val layoutId: Int = R.layout.view_custom_tracker_edition_description_item

    override fun configureBinding(binding: ViewCustomTrackerEditionDescriptionItemBinding) {
        binding.content = content
    }

    override fun hookListeners(rootView: View) {}
}
