/*
 * Renders one subquestion row of a questionnaire answer list, showing its icon, name and current
 * answer at a fixed row height, and reports the subquestion id when the row is clicked. The views
 * are looked up once in setUpView and reused by hookListeners and render, so setUpView must run
 * before either of them. render then refreshes those views from the current content.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldaro.headache.R
import com.caldaro.headache.common.glide.setImageUri
import com.caldaro.headache.common.view.activity.drawableWithId
import com.pedrogomez.renderers.Renderer

/**
 * height becomes the row's exact layout height. isReadOnly only toggles whether the row is
 * clickable and focusable; hookListeners attaches the click listener in every case.
 */
class QuestionnaireAnswerItemSubquestionRenderer(
    private val height: Int,
    private val onItemSelected: (String) -> Unit,
    private val isReadOnly: Boolean
) :
    Renderer<QuestionnaireAnswerItem.SubquestionItem>() {
    private lateinit var iconView: ImageView
    private lateinit var nameView: TextView
    private lateinit var answerView: TextView
    private lateinit var containerView: ConstraintLayout

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(R.layout.view_question_subquestion_answer_item, parent, false)

    override fun hookListeners(rootView: View?) {
        containerView.setOnClickListener {
            // content is read when the click happens, not when the listener is attached, so the id
            // reported belongs to the item last rendered into this view.
            onItemSelected(content.id)
        }
    }

    override fun setUpView(rootView: View?) {
        rootView?.let {
            iconView = it.findViewById<View>(R.id.iconImageView) as ImageView
            nameView = it.findViewById<View>(R.id.nameTextView) as TextView
            answerView = it.findViewById<View>(R.id.answerTextView) as TextView
            containerView = it.findViewById<View>(R.id.containerView) as ConstraintLayout
        }
    }

    override fun render() {
        iconView.setImageUri(Uri.parse(content.iconUrl))
        iconView.background = getIconViewBackgroundDrawable()
        nameView.text = content.name
        answerView.text = content.answer
        containerView.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, height)
        containerView.isClickable = !isReadOnly
        containerView.isFocusable = !isReadOnly
    }

    private fun getIconViewBackgroundDrawable(): Drawable? {
        // A null answer and an empty answer both fall to the not-selected circle. Any non-empty
        // answer, such as "Yes", uses the drawable the item itself names.
        return if (content.answer?.isNotEmpty() == true) {
            context.drawableWithId(content.answeredSubquestionDrawableResId)
        } else {
            context.drawableWithId(R.drawable.background_circle_not_selected)
        }
    }
}
