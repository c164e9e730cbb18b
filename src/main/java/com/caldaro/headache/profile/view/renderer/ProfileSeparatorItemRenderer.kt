/*
 * Draws a divider row between profile items from the row_divider layout, setting no binding
 * variables and registering no click listeners.
 */
package com.caldaro.headache.profile.view.renderer

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.RowDividerBinding
import com.caldaro.headache.profile.view.ProfileActivity

class ProfileSeparatorItemRenderer : DataBindingRenderer<RowDividerBinding, ProfileActivity.ProfileItem.Separator>() {

    override val layoutId = R.layout.row_divider

    override fun configureBinding(binding: RowDividerBinding) {
    }

    override fun hookListeners(rootView: View?) {
    }
}
