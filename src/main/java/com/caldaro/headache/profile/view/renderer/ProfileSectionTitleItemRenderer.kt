/*
 * Draws a section title in the profile list that takes no clicks. It hands the item to the
 * generated binding and then sets the title text from SuperscriptMapper.
 */
package com.caldaro.headache.profile.view.renderer

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.superscript.SuperscriptMapper
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewProfileSectionTitleItemBinding
import com.caldaro.headache.profile.view.ProfileActivity

import kotlinx.android.synthetic.main.view_profile_section_title_item.*

class ProfileSectionTitleItemRenderer : DataBindingRenderer<ViewProfileSectionTitleItemBinding, ProfileActivity.ProfileItem.SectionTitle>() {

    override val layoutId: Int = R.layout.view_profile_section_title_item

    override fun render() {
        super.render()
        // This is set after super.render(), so the mapped text, built from the item text and the
        // registered-mark string, is what the view holds when render returns.
        sectionTitle.text = SuperscriptMapper.map(content.text, context.getString(R.string.superscript_registered))
    }

    override fun configureBinding(binding: ViewProfileSectionTitleItemBinding) {
        binding.content = content
    }

    override fun hookListeners(rootView: View?) {

    }
}
