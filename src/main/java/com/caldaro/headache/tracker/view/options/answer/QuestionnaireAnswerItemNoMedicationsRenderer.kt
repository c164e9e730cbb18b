/*
 * Renders an informational card with a title, body and icon read from content's emptyCaseItem. It
 * registers no listeners, so the row is display-only.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.pedrogomez.renderers.Renderer
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_question_no_medications_answer_item.*

class QuestionnaireAnswerItemNoMedicationsRenderer : Renderer<QuestionnaireAnswerItem.NoMedicationsItem>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.view_question_no_medications_answer_item, parent, false)
        return containerView!!
    }

    override fun hookListeners(rootView: View?) {
        nothing()
    }

    override fun setUpView(rootView: View?) {
        nothing()
    }

    override fun render() {
        // title and body are string resource ids resolved through the renderer's context; a
        // missing id makes getString throw, so both must point at existing strings.
        titleView.text = context.getString(content.emptyCaseItem.title)
        descriptionView.text = context.getString(content.emptyCaseItem.body)
        iconView.setImageResource(content.emptyCaseItem.icon)
    }

}
