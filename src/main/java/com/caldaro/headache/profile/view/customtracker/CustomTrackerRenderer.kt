/*
 * Draws one module row of the custom tracker list. The data-binding layout receives the Module
 * item, and render then loads the icon and fills the "enabled of total" factor counter. Taps
 * report the module's id to the listener passed in the constructor.
 */
package com.caldaro.headache.profile.view.customtracker

import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.glide.setImageUri
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewCustomTrackerItemBinding
import com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel.Item.Module
import com.mcxiaoke.koi.ext.onClick
import kotlinx.android.synthetic.main.view_custom_tracker_item.*

class CustomTrackerRenderer(
        private val listener: (String) -> Unit
) : DataBindingRenderer<ViewCustomTrackerItemBinding, Module>() {

    override val layoutId: Int = R.layout.view_custom_tracker_item

    override fun configureBinding(binding: ViewCustomTrackerItemBinding) {
        binding.content = content
    }

    override fun hookListeners(rootView: View) {
        // Taps on rows that are not editable are ignored. Because the mapper marks only ENABLED
        // modules as editable, the listener receives only their ids.
        contentView.onClick {
            if (content.isEditable) {
                listener(content.id)
            }
        }
    }

    override fun render() {
        super.render()
        iconView.setImageUri(content.iconUrl)
        // The enabled count and the total count fill the string's arguments in that order, for
        // example 3 and 5.
        counterView.text = context.resources.getString(
                R.string.custom_tracker_question_count,
                content.enabledFactors,
                content.totalFactors
        )
    }

}
