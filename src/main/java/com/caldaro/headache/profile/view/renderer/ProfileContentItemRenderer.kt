/*
 * Draws one editable profile entry using DataBindingRenderer: the item goes to the generated
 * binding, and render then styles the field as activated or deactivated and shows or hides the tip
 * icon. A click on the row passes the item's event to the onClick callback.
 */
package com.caldaro.headache.profile.view.renderer

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.android.applyStyle
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewProfileEditItemBinding
import com.caldaro.headache.profile.view.ProfileActivity
import com.mcxiaoke.koi.ext.onClick

import kotlinx.android.synthetic.main.view_profile_edit_item.*

class ProfileContentItemRenderer(
        private val onClick: (ProfileActivity.ItemEvent) -> Unit)
    : DataBindingRenderer<ViewProfileEditItemBinding, ProfileActivity.ProfileItem.Content>() {

    override val layoutId: Int = R.layout.view_profile_edit_item

    override fun configureBinding(binding: ViewProfileEditItemBinding) {
        binding.content = content
    }

    override fun render() {
        // The base render runs first, so the style and icon visibility set below are applied after
        // it.
        super.render()
        if (content.isEnabled) {
            profileContent.applyStyle(R.style.TextFieldActivated, context)
        } else {
            profileContent.applyStyle(R.style.TextFieldDeactivated, context)
        }
        profileTipIcon.visibility = if (content.showTipNotification) View.VISIBLE else View.GONE
    }

    override fun hookListeners(rootView: View?) {
        rootView?.onClick { onClick(content.event) }
    }
}
