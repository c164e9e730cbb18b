/*
 * Renders one diary log button from an EditableDayItem.LogButton item. The item's status either
 * hides the view or picks one of the two LogViewsConfiguration entries the item carries. That
 * entry sets the background, text color, title and icon. Clicks on the background view go to the
 * DiaryListener according to the item's type. The inflated view is kept in containerView, which
 * inflate must assign before hookListeners or render read it.
 */
package com.caldaro.headache.diary.view.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.colorWithId
import com.caldaro.headache.common.view.activity.drawableWithId
import com.caldaro.headache.diary.presenter.DiaryListener
import com.caldaro.headache.diary.view.LogActionStatus
import com.pedrogomez.renderers.Renderer
import kotlinx.android.extensions.LayoutContainer

class LogButtonRenderer(private val listener: DiaryListener) :
    Renderer<EditableDayItem.LogButton>(), LayoutContainer {

    companion object {
        const val VIEW_TAG = "LogButtonView"
    }

    /**
     * Lateinit and assigned only in inflate, so reading it before inflation throws.
     */
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.view_diary_log_button_item, parent, false)
            .also { containerView = it }
    }

    override fun hookListeners(rootView: View?) {
        containerView.findViewById<View>(R.id.backgroundView).setOnClickListener {
            onBackgroundClicked()
        }
    }

    override fun render() {
        when (content.status) {
            LogActionStatus.NotApplicable -> {
                // NotApplicable hides the button completely, so it takes no space in the list.
                containerView.visibility = View.GONE
            }
            is LogActionStatus.NotSelected -> {
                render(content.configurations.notSelectedConfiguration)
            }
            LogActionStatus.Selected -> {
                render(content.configurations.selectedConfiguration)
            }
        }
    }

    override fun setUpView(rootView: View?) {
        // Tags the root with the public VIEW_TAG constant, so the button's view can be recognised
        // by that tag.
        rootView?.setTag(VIEW_TAG)
    }

    private fun render(configuration: LogViewsConfiguration) {
        // Visibility is set back on each configured render, because this view may have been hidden
        // by an earlier NotApplicable item.
        containerView.visibility = View.VISIBLE
        containerView.findViewById<View>(R.id.backgroundView).background =
            context.drawableWithId(configuration.backgroundDrawableResId)

        containerView.findViewById<TextView>(R.id.titleTextView)
            .setTextColor(context.colorWithId(configuration.textColor))
        containerView.findViewById<TextView>(R.id.titleTextView).text =
            context.getString(configuration.titleResId)

        containerView.findViewById<ImageView>(R.id.iconView)
            .setImageDrawable(context.drawableWithId(configuration.imageDrawableResId))
    }

    /**
     * Reads content when the click happens, so the callback matches the item bound at that moment,
     * not the one present when hookListeners ran.
     */
    private fun onBackgroundClicked() = when (content.type) {
        EditableDayItem.LogButton.Type.Factors -> listener.onLogFactorsSelected()
        EditableDayItem.LogButton.Type.Headache -> listener.onLogHeadacheSelected()
    }
}
