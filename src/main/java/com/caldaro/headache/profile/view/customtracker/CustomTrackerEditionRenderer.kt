/*
 * Renders one factor row of the tracker edition list. The icon loads from a URL, and tapping it
 * reports the factor id to infoListener. The switch starts from the item's enabled state. Turning
 * it to a state different from that dims or restores the row and reports the id and new state to
 * toggleListener.
 */
package com.caldaro.headache.profile.view.customtracker

import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.glide.setImageUri
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewCustomTrackerEditionItemBinding
import com.mcxiaoke.koi.ext.onCheckedChanged
import com.mcxiaoke.koi.ext.onClick
import kotlinx.android.synthetic.main.view_custom_tracker_edition_item.view.*

class CustomTrackerEditionRenderer(
    private val toggleListener: (String, Boolean) -> Unit,
    private val infoListener: (String) -> Unit
) : DataBindingRenderer<ViewCustomTrackerEditionItemBinding, CustomTrackerEditionViewModel.Item.Factor>() {

    companion object {
        /**
         * Rows drawn as disabled are shown at 30% opacity and enabled rows at full opacity.
         */
        private const val DISABLED_FACTOR_TEXT_ALPHA = 0.3f
        private const val ENABLED_FACTOR_TEXT_ALPHA = 1f
    }

    override val layoutId: Int = R.layout.view_custom_tracker_edition_item

    override fun configureBinding(binding: ViewCustomTrackerEditionItemBinding) {
        binding.content = content
    }

    override fun hookListeners(rootView: View) {
        containerView.iconView.onClick { infoListener(content.id) }
    }

    override fun render() {
        super.render()
        containerView.iconView.setImageUri(content.iconUrl)
        containerView.sw_enable_factor.isChecked = content.isEnabled
        setUpViews(containerView.sw_enable_factor.isChecked)
        // The listener is attached only after isChecked is assigned, so that assignment is not
        // passed to onToggle by this listener.
        containerView.sw_enable_factor.onCheckedChanged { _, isChecked ->
            onToggle(isChecked)
        }
    }

    private fun onToggle(isChecked: Boolean) {
        // Only a change away from the item's stored state is handled. For example, isEnabled true
        // and the switch turned off proceeds, dimming the row to 0.3 and calling
        // toggleListener(id, false).
        if (content.isEnabled == isChecked) return
        setUpViews(containerView.sw_enable_factor.isChecked)
        toggleListener(content.id, isChecked)
    }

    private fun setUpViews(isChecked: Boolean) {
        // The name view's alpha is computed once and copied to the background and icon, so all
        // three views share one opacity.
        containerView.nameView.alpha = if (isChecked) ENABLED_FACTOR_TEXT_ALPHA else DISABLED_FACTOR_TEXT_ALPHA
        containerView.backgroundView.alpha = containerView.nameView.alpha
        containerView.iconView.alpha = containerView.nameView.alpha
    }
}
