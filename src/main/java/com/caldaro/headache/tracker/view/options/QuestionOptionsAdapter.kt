/*
 * Defines the view controllers that render the answer options for one questionnaire question, and
 * a Factory that picks the controller for a question's answerValueType. A controller talks back
 * through Delegate: it reads the stored question detail and the pending answer, and reports
 * accepted, reviewed or validated answers. The caller inflates the layout with inflateView first,
 * which assigns containerView, and only then calls configure, since the context and view lookups
 * depend on that view. The small nested interfaces carry optional per-type capabilities and
 * inputs.
 */
package com.caldaro.headache.tracker.view.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.domain.model.AnswerRangeLimits
import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.domain.model.Treatment
import com.shopify.livedataktx.SingleLiveData
import kotlinx.android.extensions.LayoutContainer
import org.joda.time.LocalDate

interface QuestionOptionsAdapter: LayoutContainer {
    override var containerView: View
    /**
     * Derived from containerView, so it is valid only after containerView has been assigned,
     * normally by inflateView.
     */
    val context get() = containerView.context
    val layoutResId: Int
    fun configure()
    fun onAnswerAccepted()
    /**
     * The two-argument inflate attaches the layout to root and returns root, so containerView
     * becomes the parent group and later findViewById calls search inside it.
     */
    fun inflateView(layoutInflater: LayoutInflater, root: ViewGroup): View {
        containerView = layoutInflater.inflate(layoutResId, root)
        return containerView
    }
    /**
     * By default, moving on to the next question counts as accepting the current answer.
     */
    fun onNextQuestionSelected() = onAnswerAccepted()

    /**
     * Implemented by the owning screen; currentAnswer holds the answer being edited, while
     * questionDetail also carries the previously stored answer.
     */
    interface Delegate: AnswerValidationListener {
        val questionDetail: SingleLiveData<QuestionnairePresenter.QuestionDetail?>
        val currentAnswer: ObservableNullableField<QuestionTrackerViewModel.Answer?>
        val displayLink: SingleLiveData<String?>
        fun onSubquestionSelected(id: String)
        fun onAnswerAccepted(answerValue: String?)
        fun onAnswerReview(previousAnswerValue: String?)
        // Unless overridden, this behaves exactly like accepting the given value.
        fun onNextQuestionSelected(previousAnswerValue: String?) = onAnswerAccepted(previousAnswerValue)
        fun onTreatmentInput(treatment: CreateTreatment)
        fun onTreatmentDelete(treatment: Treatment)
        var isAnswerValid: Boolean
    }

    /**
     * The result comes through the callback rather than a return value, so an implementation may
     * report it later.
     */
    interface AnswerValidationListener {
        val answerRangeLimits: AnswerRangeLimits?
        fun validateAnswer(answer: String, onIsValid: (Boolean) -> Unit)
    }

    interface Reviewable {
        fun onAnswerReview()
    }

    interface ContentUpdatable<T> {
        fun update(content: List<T>)
    }

    /**
     * Has no members; the Factory forwards it only to the DateTime and medication adapters, and
     * the sub-interfaces below name the extra inputs those types use.
     */
    interface Strategy

    interface DatePickerQuestionStrategy : Strategy {
        val answerDate: LocalDate?
    }

    interface MedicationQuestionStrategy : Strategy {
        val emptyCaseItem: EmptyCaseItem
        val shouldShowSingleInterventions: Boolean
    }

    /**
     * Callbacks for the outcome of creating or deleting a treatment.
     */
    interface TreatmentEditor {
        fun onTreatmentError()
        fun onTreatmentDeleted(treatment: Treatment)
        fun onTreatmentCreated(treatment: Treatment)
    }

    class Factory {
        /**
         * Chooses purely by answer type, for example Country gives
         * LargeEnumQuestionOptionsAdapter, LargeEnum gives MultiAnswersQuestionOptionsAdapter with
         * the flag true, and any unlisted type gives Empty.
         */
        fun create(
                question: QuestionTrackerViewModel.Question,
                delegate: Delegate,
                strategy: Strategy,
                day: LocalDate,
                time: Time,
                fragmentManager: FragmentManager
        ): QuestionOptionsAdapter = when (question.answerValueType) {
            Question.AnswerValueType.Boolean -> createBooleanQuestionAdapter(question, delegate)
            Question.AnswerValueType.Integer -> IntegerQuestionOptionsAdapter(delegate)
            Question.AnswerValueType.String -> StringQuestionOptionsAdapter(delegate)
            Question.AnswerValueType.StringList -> StringListQuestionOptionsAdapter(delegate)
            Question.AnswerValueType.Duration -> DurationQuestionOptionsAdapter(delegate)
            Question.AnswerValueType.Time -> TimeQuestionOptionsAdapter(delegate, day)
            Question.AnswerValueType.DateTime -> DateTimeQuestionOptionsAdapter(delegate, day, time, strategy, fragmentManager)
            // Both medication list types share the LIST mode; only MedicationMap uses MAP.
            Question.AnswerValueType.OtherMedicationsList, Question.AnswerValueType.MigraineMedicationsList ->
                MedicationsQuestionOptionsAdapter(delegate, strategy, MedicationAnswerType.LIST)
            Question.AnswerValueType.MedicationMap ->
                MedicationsQuestionOptionsAdapter(delegate, strategy, MedicationAnswerType.MAP)
            Question.AnswerValueType.WeatherNoLocation -> WeatherNoLocationQuestionOptionsAdapter(delegate)
            Question.AnswerValueType.WeatherWithLocation -> WeatherWithLocationQuestionOptionsAdapter(delegate)
            Question.AnswerValueType.MultiSelection -> MultiAnswersQuestionOptionsAdapter(delegate)
            Question.AnswerValueType.LargeEnum -> MultiAnswersQuestionOptionsAdapter(delegate, true)
            Question.AnswerValueType.Enum -> EnumQuestionOptionsAdapter(delegate)
            Question.AnswerValueType.Country -> LargeEnumQuestionOptionsAdapter(delegate)
            else -> Empty()
        }

        private fun createBooleanQuestionAdapter(question: QuestionTrackerViewModel.Question, delegate: Delegate): QuestionOptionsAdapter {
            // A Boolean question with at least one subquestion gets the subquestion controller;
            // with none, it gets the plain yes/no controller.
            return if (question.subquestions.isNotEmpty()) SubquestionsQuestionOptionsAdapter(delegate)
                   else BooleanQuestionOptionsAdapter(delegate)
        }
    }
}
