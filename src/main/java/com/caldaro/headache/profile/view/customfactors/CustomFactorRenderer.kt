/*
 * Draws one custom-factor row of a settings list through data binding and turns taps on its
 * clickable area into enable/disable toggles. On a tap on an editable item it flips the switch,
 * dims or restores the name, then reports the factor id to the constructor callback.
 */
package com.caldaro.headache.profile.view.customfactors

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewCustomFactorItemBinding
import com.mcxiaoke.koi.ext.onClick

class CustomFactorRenderer(
        private val listener: (factorId: String) -> Unit ) : DataBindingRenderer<ViewCustomFactorItemBinding, CustomFactorsViewModel.Item.CustomFactor>() {

    companion object {
        private const val DISABLED_FACTOR_TEXT_ALPHA = 0.3f
        private const val ENABLED_FACTOR_TEXT_ALPHA = 1.0f
    }

    override val layoutId = R.layout.view_custom_factor_item

    override fun configureBinding(binding: ViewCustomFactorItemBinding) {
        binding.content = content
    }

    override fun hookListeners(rootView: View) {
        containerView.findViewById<View>(R.id.clickableView).onClick {
            // Taps on non-editable factors are ignored, so the switch, alpha and callback all stay
            // unchanged.
            if (content.isEditable) {
                onToggle()
            }
        }
    }

    private fun onToggle() {
        containerView.findViewById<SwitchCompat>(R.id.enableSwitch).toggle()
        // Alpha follows the switch's new state: checked gives 1.0, unchecked gives 0.3.
        containerView.findViewById<TextView>(R.id.nameView).alpha = if (containerView.findViewById<SwitchCompat>(R.id.enableSwitch).isChecked) ENABLED_FACTOR_TEXT_ALPHA else DISABLED_FACTOR_TEXT_ALPHA
        // Runs after the switch and alpha change; only the factor id is passed, not the new
        // checked state.
        listener.invoke(content.id)
    }

}
