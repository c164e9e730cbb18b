/*
 * Renders one editable field of a treatment, such as its name or frequency, with an action that is
 * a switch, an edit button or nothing. render derives title and subtitle from the Content subtype
 * and mirrors isDisabled into the switch and the text styles. It then shows the control that
 * matches actionType. Clicks go to the presenter's onEditTreatment and onSwitchTreatment. The row
 * keeps no state apart from containerView, which inflate must set before render touches the
 * synthetic views.
 */
package com.caldaro.headache.treatment.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.core.view.isVisible

import com.caldaro.headache.R
import com.caldaro.headache.common.android.applyStyle
import com.caldaro.headache.common.view.date.DateFormatHelper
import com.caldaro.headache.treatment.presenter.EditTreatmentPresenter
import com.caldaro.headache.treatment.view.TreatmentFrequencyMapper
import com.caldaro.headache.treatment.view.edit.EditTreatmentItem
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_edit_treatment.*

class EditTreatmentRenderer(private val presenter: EditTreatmentPresenter) :
    Renderer<EditTreatmentItem.Editable>(),
    LayoutContainer {
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.row_edit_treatment, parent, false)
        containerView = view
        return view
    }

    override fun render() {
        rowTitle.text = contentTitle(content.content)
        val subtitle = contentSubtitle(content.content)
        rowSubtitle.text = subtitle
        rowSubtitle.isVisible = subtitle.isNullOrEmpty().not()
        // The switch shows the enabled state, so it is checked exactly when the item is not
        // disabled.
        switchButton.isChecked = content.isDisabled.not()

        rowTitle.applyStyle(style = contentTitleStyle(), context = context)
        rowSubtitle.applyStyle(style = contentSubtitleStyle(), context = context)

        // Only EDIT gives the whole row a click action; SWITCH and NONE turn row clicks off, so
        // only the switch reacts when it is shown.
        when (content.actionType) {
            EditTreatmentItem.Editable.ActionType.SWITCH -> {
                switchButton.visibility = View.VISIBLE
                editButton.visibility = View.GONE
                rowView.isClickable = false
            }
            EditTreatmentItem.Editable.ActionType.EDIT -> {
                switchButton.visibility = View.GONE
                editButton.visibility = View.VISIBLE
                rowView.onClick { presenter.onEditTreatment() }
            }
            EditTreatmentItem.Editable.ActionType.NONE -> {
                switchButton.visibility = View.GONE
                editButton.visibility = View.GONE
                rowView.isClickable = false
            }
        }

        // Both button listeners are attached on every bind whatever actionType is; a GONE button
        // cannot be tapped, so only the visible one fires.
        editButton.onClick { presenter.onEditTreatment() }
        switchButton.onClick { presenter.onSwitchTreatment() }
    }

    @StyleRes
    private fun contentTitleStyle(): Int = when {
        content.isDisabled -> R.style.TextFieldDisabled
        else -> R.style.TextFieldActivated
    }

    @StyleRes
    private fun contentSubtitleStyle(): Int = when {
        content.isDisabled -> R.style.ModulesFactorsDescriptionDisabled
        else -> R.style.ModulesFactorsDescription
    }

    private fun contentTitle(content: EditTreatmentItem.Editable.Content) = when (content) {
        is EditTreatmentItem.Editable.Content.Name -> content.title
        is EditTreatmentItem.Editable.Content.FrequencyHours -> content.title.toString(context)
        is EditTreatmentItem.Editable.Content.FrequencyDate -> content.title.toString(context)
    }

    // Name passes its own subtitle through. FrequencyDate yields null when no date is set, and
    // otherwise gives the date in the Short pattern.
    private fun contentSubtitle(content: EditTreatmentItem.Editable.Content) = when (content) {
        is EditTreatmentItem.Editable.Content.Name -> content.subtitle
        is EditTreatmentItem.Editable.Content.FrequencyHours -> {
            when {
                // Null or non-positive hours give no subtitle, which render then hides. For
                // example, hours = 0 yields null, while hours = 8 yields the mapper's how-often
                // text.
                content.hours == null -> null
                content.hours > 0 ->
                    TreatmentFrequencyMapper.toHowOftenString(content.hours, context)
                else -> null
            }
        }
        is EditTreatmentItem.Editable.Content.FrequencyDate ->
            content.date?.let { date -> DateFormatHelper.format(date, DateFormatHelper.Pattern.Short) }
    }

    override fun hookListeners(rootView: View?) {}

    override fun setUpView(rootView: View?) {}
}
