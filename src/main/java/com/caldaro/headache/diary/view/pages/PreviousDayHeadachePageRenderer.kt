/*
 * Shows a yes/no question about a headache on the day before the item's day. The view shows the
 * question's icon and a title that includes that day of the month. render computes the previous
 * date once and passes that same date to the title and to both DiaryListener callbacks. The day
 * number gets an English ordinal suffix only when the default locale's display language is exactly
 * "English"; otherwise it is plain digits. Views are reached through synthetic properties resolved
 * against containerView, which inflate sets.
 */
package com.caldaro.headache.diary.view.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.caldaro.headache.R
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.presenter.DiaryListener
import com.caldaro.headache.diary.view.DayItem
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_diary_previous_day_headache_first_page.*
import org.joda.time.LocalDate

class PreviousDayHeadachePageRenderer(private val diaryListener: DiaryListener) :
    Renderer<DayItem.PreviousDayHeadacheQuestion>(), LayoutContainer {

    companion object {
        private const val ORDINAL_SUFFIX = "th"
        private const val FIRST_SUFFIX = "st"
        private const val SECOND_SUFFIX = "nd"
        private const val THIRD_SUFFIX = "rd"

        private const val FIRST_DAY = 1
        private const val SECOND_DAY = 2
        private const val THIRD_DAY = 3
        private const val TEN = 10

        // Days that always take the regular suffix regardless of their last digit
        private val REGULAR_DAYS_RANGE = IntRange(11, 13)

        private const val SUFFIXED_LANGUAGE = "English"
    }

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!.inflate(R.layout.view_diary_previous_day_headache_first_page, parent, false)
            .also { containerView = it }
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    override fun render() {
        val question = content.question
        // LocalDate.minusDays crosses month and year boundaries, so March 1 becomes the last day
        // of February.
        val day = content.day.minusDays(1)

        renderQuestionName(day)
        renderQuestionIcon(question)

        // Handlers are attached on each render, so they capture the question and date of the item
        // bound at that time.
        yesButton.onClick {
            diaryListener.onPreviousDayHeadacheAnsweredYes(question, day)
        }

        noButton.onClick {
            diaryListener.onPreviousDayHeadacheAnsweredNo(question, day)
        }
    }

    private fun renderQuestionIcon(question: Question) {
        // Glide loads the icon from iconUrl asynchronously into bigIconView.
        Glide.with(context).load(question.iconUrl).into(bigIconView)
    }

    private fun renderQuestionName(questionDay: LocalDate) {
        titleView.text = context.getString(
            R.string.previous_day_headache_question_is_over,
            formatDayOfMonth(questionDay)
        )
    }

    private fun formatDayOfMonth(date: LocalDate): String {
        val dayOfMonth = date.dayOfMonth

        // displayLanguage is written in the default locale's own language, so English locales
        // produce "English".
        val displayLanguage = Locale.getDefault().displayLanguage

        return if (displayLanguage == SUFFIXED_LANGUAGE) {
            // 11, 12 and 13 end in 1 to 3 but still take "th": 12 gives "12th".
            if (dayOfMonth in REGULAR_DAYS_RANGE) {
                "$dayOfMonth$ORDINAL_SUFFIX"
            } else {
                // The remaining days follow their last digit: 22 % 10 = 2 gives "22nd", 31 gives
                // "31st", and 25 gives "25th".
                val lastDigit = dayOfMonth % TEN
                val dayPostFix = when (lastDigit) {
                    FIRST_DAY -> FIRST_SUFFIX
                    SECOND_DAY -> SECOND_SUFFIX
                    THIRD_DAY -> THIRD_SUFFIX
                    else -> ORDINAL_SUFFIX
                }

                "$dayOfMonth$dayPostFix"
            }
        } else {
            dayOfMonth.toString()
        }
    }

}
