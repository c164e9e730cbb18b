/*
 * Shows one answer row: the name, a value that is either a string resource id or plain text, the
 * factor icon over its background, and an edit button that appears only for editable items. A tap
 * on the row or on the button opens QuestionTrackerFragment in edit mode for the item's day and
 * question, while taps on non-editable items do nothing.
 */
package com.caldaro.headache.diary.view.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.common.glide.setImageUri
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.INavigationFragmentActivity
import com.caldaro.headache.tracker.view.QuestionTrackerFragment
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.mapper.TrackerQuestionMedicationMapper
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_diary_factor_item.view.*

class AnswerItemRenderer : Renderer<EditableDayItem.Answer>(), LayoutContainer {

    companion object {
        const val VIEW_TAG = "AnswerItemView"
    }

    override lateinit var containerView: View

    // The inflated view is kept as containerView, which the synthetic view accessors in render
    // read, so inflate must run before render.
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.view_diary_factor_item, parent, false)
        containerView = view
        return view
    }

    override fun hookListeners(rootView: View?) { }

    override fun render() {
        containerView.nameTextView.text = content.item.name
        val value = content.item.value
        // Left holds a string resource id that is resolved through the context; Right is shown as
        // is.
        containerView.valueTextView.text = when (value) {
            is Either.Left -> context.getString(value.value)
            is Either.Right -> value.value
        }

        containerView.editButton.visibility = if (content.item.isEditable){
            View.VISIBLE
        }
        else {
            View.GONE
        }

        // The row listener is set whatever the editability, so the check inside onEditButtonTap is
        // what blocks non-editable items.
        rootView.onClick {  onEditButtonTap() }
        containerView.editButton.onClick { onEditButtonTap() }

        configureFactorIcon()
    }

    private fun onEditButtonTap() {
        if (!content.item.isEditable){
            return
        }

        // The view mode and medication type are derived from the question itself by the mapper.
        val configuration = QuestionTrackerFragment.Configuration(
            day = content.item.day,
            questionId = content.item.question.id,
            enterTransition = QuestionTrackerViewModel.EnterTransition.Modal,
            editMode = true,
            questionViewMode = TrackerQuestionMedicationMapper.questionViewModeFrom(content.item.question.type),
            medicationType = TrackerQuestionMedicationMapper.questionMedicationTypeFrom(content.item.question)
        )

        // The context must be an INavigationFragmentActivity, or the cast throws
        // ClassCastException.
        QuestionTrackerFragment.open(context as INavigationFragmentActivity, configuration)

    }

    override fun setUpView(rootView: View?) {
        // Every answer row's root view gets the same tag.
        rootView?.tag = VIEW_TAG
    }

    private fun configureFactorIcon() {
        containerView.backgroundView.setImageResource(content.item.backgroundColor)
        containerView.iconView.setImageUri(content.item.iconUrl)
    }
}
