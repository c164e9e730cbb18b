/*
 * Draws the profile screen's title row by handing the ScreenTitle item to the generated binding,
 * so the layout's binding expressions can read it; no click listeners are set.
 */
package com.caldaro.headache.profile.view.renderer

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewProfileTitleItemBinding
import com.caldaro.headache.profile.view.ProfileActivity

class ProfileTitleItemRenderer : DataBindingRenderer<ViewProfileTitleItemBinding, ProfileActivity.ProfileItem.ScreenTitle>() {

    override val layoutId: Int = R.layout.view_profile_title_item

    override fun configureBinding(binding: ViewProfileTitleItemBinding) {
        binding.content = content
    }

    override fun hookListeners(rootView: View?) {

    }
}
