/*
 * Walks a questionnaire tree for one type in depth-first order to find the first unanswered, next,
 * previous or last question for a day, and checks answers and their range limits. Each lookup goes
 * through questionnaireFactory. The day's answers decide what counts as unanswered and whether a
 * yes/no parent opens its children, and ExpressionEvaluator resolves filter and limit expressions.
 * Forward movement runs through the private tailrec getNext. It steps with getNextQuestion, which
 * enters a first child or moves to the next sibling, climbs ancestors at the end of a level, then
 * moves to the next root, until a question passes isValidQuestion and the caller's filter.
 * Backward movement is taken from AnswersHistory.
 */
package com.caldaro.headache.tracker.domain.model

import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.domain.model.AnswersHistory
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import org.joda.time.LocalDate

/**
 * Keeps no mutable state of its own and calls questionnaireFactory on each lookup, so results
 * follow whatever answers and history currently hold for the day.
 */
class TrackingQuestionnaire(
    private val questionnaireFactory: (Questionnaire.Type) -> Questionnaire,
    private val answers: Answers,
    private val history: AnswersHistory,
    private val expressionEvaluator: ExpressionEvaluator
) {
    /**
     * The search steps forward from the questionnaire's first question rather than testing that
     * question. A candidate must be unanswered with no answered subquestion and must pass its
     * top-level section's filter and its own filter expression. When filterPreviousDayQuestions is
     * set, it also must not be a previous-day headache question.
     */
    fun getFirstNonAnswered(
        day: LocalDate,
        type: Questionnaire.Type,
        filterPreviousDayQuestions: Boolean = false
    ) = getNext(
        question = questionnaireFactory(type).first,
        day = day,
        type = type,
        isQuestionValidFilter = { question ->
            isValidNonAnsweredQuestion(question, day, type) &&
                !(filterPreviousDayQuestions && question.isPreviousDayHeadacheQuestion) &&
                isValidSectionFilter(day, type, question.id) &&
                (question.filterExpression == null ||
                    expressionEvaluator.evaluateExpression(question.filterExpression, day, type))
        }
    )?.let { nonAnsweredQuestion ->
        // a question two levels deep whose parent exists is replaced by its nearest existing ancestor
        if (nonAnsweredQuestion.ancestorIds.size == 2 &&
            hasParentQuestion(nonAnsweredQuestion, type)
        ) {
            // Only SuspectedTriggers can reach this branch, because for other types
            // isValidNonAnsweredQuestion already rejects questions with two or more ancestors
            // whose parent exists.
            getFirstValidAncestorQuestion(nonAnsweredQuestion, type)
        } else {
            nonAnsweredQuestion
        }
    }

    fun get(questionId: String, type: Questionnaire.Type): Question? 
        = questionnaireFactory(type).get(questionId)

    /**
     * Only the top-level ancestor, the first entry of ancestorIds, is checked. The result is true
     * when the question is unknown, has no ancestors, or its ancestor is missing or has no filter
     * expression; otherwise it is that expression's result for the day.
     */
    private fun isValidSectionFilter(
        day: LocalDate,
        type: Questionnaire.Type,
        questionId: String,
    ): Boolean {
        val questionnaire = questionnaireFactory(type)
        return questionnaire
            .get(questionId)
            ?.ancestorIds
            ?.firstOrNull()
            ?.let { parentQuestion ->
                val questionHasFilterAndParent = questionnaire
                    .get(parentQuestion)
                    ?.filterExpression

                //hiding top level section's questions if top level section filter is false
                questionHasFilterAndParent?.let { filterExpression ->
                    expressionEvaluator.evaluateExpression(
                        expression = filterExpression,
                        day = day,
                        type = type,
                    )
                } ?: true
            } ?: true
    }

    /**
     * Unlike getFirstNonAnswered, this does not look at subquestion answers, previous-day
     * questions or nesting depth; it needs only the question's own filter, the section filter and
     * no answer for the day. The !! is reached only when questionHasFilter is true.
     */
    fun getNextNonAnswered(questionId: String, day: LocalDate, type: Questionnaire.Type) = getNext(
        questionId = questionId,
        day = day,
        type = type,
        isQuestionValidFilter = { question ->
            val questionHasFilter = question.filterExpression != null
            (questionHasFilter.not() || expressionEvaluator.evaluateExpression(
                expression = question.filterExpression!!,
                day = day,
                type = type
            ))
                .and(isValidSectionFilter(day, type, question.id))
                .and(answers.get(question.id, day) == null)
        }
    )

    /**
     * The default filter uses day and type from the earlier parameters. An id not in the
     * questionnaire resolves to null, so the private getNext starts at the questionnaire's first
     * question, which can then be returned itself.
     */
    fun getNext(
        questionId: String,
        day: LocalDate,
        type: Questionnaire.Type,
        isQuestionValidFilter: (Question) -> Boolean = { question ->
            !(question.filterExpression != null &&
                !expressionEvaluator.evaluateExpression(question.filterExpression, day, type)) &&
                isValidSectionFilter(day, type, question.id)
        }
    ): Question? = getNext(
        question = questionnaireFactory(type).get(questionId),
        day = day,
        type = type,
        isQuestionValidFilter = isQuestionValidFilter
    )

    /**
     * Looks only one step back. If the question from history fails isValidQuestion, or is a Daily
     * question in category Other, the result is null instead of a further step back; with
     * skipPreviousDayQuestions set, a previous-day headache question also gives null.
     */
    fun getPrevious(
        questionId: String,
        day: LocalDate,
        type: Questionnaire.Type,
        skipPreviousDayQuestions: Boolean = false
    ): Question? {
        val question = history.previous(questionId, day, type)
        val isHeadacheQuestion = question?.questionnaireType == Questionnaire.Type.Daily &&
                question?.category == Question.Category.Other
        return if (question?.isValidQuestion() == true && isHeadacheQuestion.not()) {
            question.takeIf {
                !skipPreviousDayQuestions || !it.isPreviousDayHeadacheQuestion
            }
        } else {
            null
        }
    }

    /**
     * The first entry gets all of getFirstNonAnswered's checks. Later entries only need to be
     * unanswered and pass isValidQuestion, although getNextQuestion still applies filters when
     * deciding whether to enter children.
     */
    fun getAllUnanswered(day: LocalDate, type: Questionnaire.Type): List<Question> {
        val unanswered = mutableListOf<Question>()
        var nextQuestion = getFirstNonAnswered(day, type, false)

        while (nextQuestion != null) {
            unanswered.add(nextQuestion)
            nextQuestion = getNext(
                question = nextQuestion,
                day = day,
                type = type
            ) { question -> answers.get(question.id, day) == null }
        }
        return unanswered
    }

    /**
     * When no unanswered question is found, falls back to the questionnaire's last question.
     */
    fun getLastQuestion(
        day: LocalDate,
        type: Questionnaire.Type,
        filterPreviousDayQuestions: Boolean = false
    ): Question? {
        val questionnaire = questionnaireFactory(type)
        return getFirstNonAnswered(
            day = day,
            type = type,
            filterPreviousDayQuestions = filterPreviousDayQuestions
        ) ?: questionnaire.last
    }

    fun isAnswerValid(
        questionId: String,
        day: LocalDate,
        type: Questionnaire.Type,
        answer: String
    ): Boolean {
        val question = questionnaireFactory(type).get(questionId)
        return if (question != null) {
            AnswerValidator.validate(
                question = question,
                day = day,
                type = type,
                answer = answer,
                expressionEvaluator = expressionEvaluator
            )
        } else {
            // A question id not found in the questionnaire accepts any answer.
            true
        }
    }

    /**
     * Each bound is evaluated for the day only if the question has that expression. When both are
     * null or empty the result is null; otherwise one side may stay null, e.g. a min of "1" with
     * no max expression gives limits with max null.
     */
    fun getAnswerRangeLimits(
        questionId: String,
        day: LocalDate,
        type: Questionnaire.Type
    ): AnswerRangeLimits? = questionnaireFactory(type).get(questionId)?.let { question ->
        val minValue = question.minValueExpression?.let {
            expressionEvaluator.evaluateValueExpression(it, day, type)
        }
        val maxValue = question.maxValueExpression?.let {
            expressionEvaluator.evaluateValueExpression(it, day, type)
        }
        if (minValue.isNullOrEmpty() && maxValue.isNullOrEmpty()) {
            null
        } else {
            AnswerRangeLimits(
                min = minValue,
                max = maxValue
            )
        }
    }

    /**
     * tailrec turns the repeated skipping of rejected questions into a loop, so long runs of
     * filtered questions do not deepen the stack. A null step marks the end of the questionnaire
     * and is returned as is.
     */
    private tailrec fun getNext(
        question: Question?,
        day: LocalDate,
        type: Questionnaire.Type,
        isQuestionValidFilter: ((Question) -> Boolean) = { true }
    ): Question? {
        val nextQuestion = getNextQuestion(question, day = day, type = type)
        return if (nextQuestion == null || (nextQuestion.isValidQuestion() &&
                    isQuestionValidFilter(nextQuestion))
        ) {
            nextQuestion
        } else {
            getNext(nextQuestion, day = day, type, isQuestionValidFilter = isQuestionValidFilter)
        }
    }

    /**
     * Success carries whether an onboarding section is complete; Invalid means the questionnaire
     * behind any decorators is not an OnboardingQuestionnaire.
     */
    sealed class SectionCompletionResult {
        data class Success(val isComplete: Boolean): SectionCompletionResult()
        object Invalid: SectionCompletionResult()
    }

    private fun isSectionPendingAnswers(
        questionnaire: Questionnaire,
        id: String
    ): Boolean {
        return when(val result = getSectionCompletionResult(questionnaire, id)) {
            is SectionCompletionResult.Success -> {
                result.isComplete.not()
            }
            // With no completion data a section counts as pending, so getNextQuestion may still
            // enter it.
            SectionCompletionResult.Invalid -> {
                true
            }
        }
    }

    private fun getSectionCompletionResult(
        questionnaire: Questionnaire,
        id: String
    ): SectionCompletionResult {
        var current = questionnaire
        // Unwraps any chain of QuestionnaireDecorator through rootQuestionnaire to reach the
        // questionnaire underneath.
        while (current is QuestionnaireDecorator) {
            current = current.rootQuestionnaire
        }
        if (current !is OnboardingQuestionnaire) {
            return SectionCompletionResult.Invalid
        }
        return SectionCompletionResult.Success(current.isSectionComplete(id))
    }

    /**
     * One step of the depth-first walk. A null question starts at the first question and a leaf
     * moves to its next sibling. A parent enters its first child only when every condition below
     * holds; otherwise its whole subtree is skipped.
     */
    private fun getNextQuestion(question: Question?, day: LocalDate, type: Questionnaire.Type): Question? {
        val questionnaire = questionnaireFactory(type)
        return if (question == null) {
            questionnaire.first
        } else if (question.subquestionIds.isEmpty()) {
            getNextSiblingQuestion(question, type)
        } else {
            // filterExpressionInvalid is true when the question has no filter or its filter
            // evaluates true; sectionFilterExpressionInvalid likewise holds the top-level
            // section's filter result.
            val questionHasFilter = question.filterExpression != null
            val filterExpressionInvalid =
                (questionHasFilter.not() || expressionEvaluator.evaluateExpression(
                    expression = question.filterExpression!!,
                    day = day,
                    type = type
                ))

            val sectionFilterExpressionInvalid = isValidSectionFilter(day, type, question.id)
            val questionAnswer = answers.get(question.id, day)

            // can be null when not answered

            val isPassFilterNo = (questionAnswer == null || questionAnswer.value.toBoolean())

            val isBooleanQuestion = question.answerValueType == Question.AnswerValueType.Boolean

            // isPassFilterNo is true when there is no answer or the value parses true under
            // Kotlin's toBoolean, which accepts only "true" in any letter case. So a Boolean
            // question answered "false" or "yes" keeps the walk out of its children, while other
            // answer types never block them here.
            val shouldShowSubQuestion = isPassFilterNo ||
                    !isBooleanQuestion

            val isSection = question.answerValueType is Question.AnswerValueType.Section
            // A section is entered only while isSectionPendingAnswers reports it incomplete. A
            // non-section parent is entered only when it has exactly one subquestion, so one with
            // two or more is skipped whole.
            val pendingAnswersCondition =
                (isSection &&
                        isSectionPendingAnswers(questionnaire, question.id)) ||
                        (!isSection && question.subquestionIds.size == 1)

            if (!question.isDisabled &&
                !question.isHidden &&
                shouldShowSubQuestion && filterExpressionInvalid &&
                sectionFilterExpressionInvalid &&
                pendingAnswersCondition
            ) {
                // Section has subquestions, return the first one
                getFirstChildQuestion(question, type)
            } else {
                getNextSiblingQuestion(question, type)
            }
        }
    }

    /**
     * Moves past question inside its nearest existing ancestor, climbing recursively when it is
     * that ancestor's last child; a question with no existing ancestor moves on among the roots.
     */
    private fun getNextSiblingQuestion(question: Question, type: Questionnaire.Type): Question? {
        val firstValidAncestorQuestion = getFirstValidAncestorQuestion(question, type)
        return if (firstValidAncestorQuestion == null) getNextRootQuestion(question, type) else firstValidAncestorQuestion.let {
            // Example: with subquestionIds [a, b, c], question b gives nextIndex 2 and returns c,
            // and c gives 3, which equals the size and climbs. An id missing from the list gives
            // indexOf -1, so nextIndex 0 returns the first child.
            val nextIndex = firstValidAncestorQuestion.subquestionIds.indexOf(question.id) + 1
            if (nextIndex == firstValidAncestorQuestion.subquestionIds.size) {
                // We're at the end of current level, jump back to parent level
                getNextSiblingQuestion(firstValidAncestorQuestion, type)
            } else {
                // A sibling id the questionnaire cannot resolve yields null, which the private
                // getNext treats as the end of the walk.
                questionnaireFactory(type).get(firstValidAncestorQuestion.subquestionIds[nextIndex])
            }
        }
    }

    private fun getNextRootQuestion(question: Question, type: Questionnaire.Type): Question? {
        val rootQuestions = questionnaireFactory(type).roots
        // A question that is not a root gives -1 + 1 = 0 and continues from the first root. After
        // the last of two roots the index is 2, so the result is null.
        var index = rootQuestions.indexOfFirst { it.id == question.id } + 1
        return if (index == rootQuestions.size) {
            null
        } else {
            rootQuestions[index]
        }
    }

    private fun getFirstChildQuestion(question: Question, type: Questionnaire.Type): Question? {
        // Null when there are no subquestion ids or the first id is not found.
        return questionnaireFactory(type).get(question.subquestionIds.firstOrNull() ?: return null)
    }

    private fun Question.isValidQuestion(): Boolean {
        return !isDisabled &&
            !isNonVisibleSection() &&
            !isNonVisibleQuestion() &&
            !isMigraineDayQuestion() &&
            !isWeatherSubquestion() &&
            !isNonVisibleUiHint()
    }

    /**
     * Sections do not count as questions themselves, except weather_observations and the two
     * medication placeholder types.
     */
    private fun Question.isNonVisibleSection(): Boolean = answerValueType == Question.AnswerValueType.Section &&
        id != "weather_observations" &&
        type != Question.Type.PLACEHOLDER_MEDICATION_OTHER &&
        type != Question.Type.PLACEHOLDER_MEDICATION

    /**
     * Matches by prefix, so any id beginning with weather_forecast or meta is excluded.
     */
    private fun Question.isNonVisibleQuestion(): Boolean = listOf(
        "weather_forecast",
        "meta"
    ).any { id.startsWith(it) }

    private fun Question.isMigraineDayQuestion(): Boolean = id.startsWith("migraine_day")
    private fun Question.isNonVisibleUiHint(): Boolean {

        return answerValueSubType == "catalogue"
    }

    /**
     * Weather-category questions are excluded only when nested under an ancestor; a root weather
     * question stays valid.
     */
    private fun Question.isWeatherSubquestion(): Boolean = ancestorIds.isNotEmpty() && category == Question.Category.Weather

    /**
     * ancestorIds runs from the top-level ancestor down to the parent. Reversing it and taking the
     * first id the questionnaire resolves gives the nearest existing ancestor, or null when none
     * resolves.
     */
    private fun getFirstValidAncestorQuestion(question: Question, type: Questionnaire.Type): Question? {
        val questionnaire = questionnaireFactory(type)
        return question.ancestorIds.reversed().asSequence().map { ancestorId -> questionnaire.get(ancestorId) }
            .firstNotNullOfOrNull {
                it
            }
    }

    /**
     * Checks only that the direct parent, the last ancestor id, exists in the questionnaire;
     * answers are not read.
     */
    private fun hasParentQuestion(question: Question, type: Questionnaire.Type): Boolean {
        val parentQuestionId = question.ancestorIds.lastOrNull()
        val questionnaire = questionnaireFactory(type)
        return parentQuestionId != null && questionnaire.get(parentQuestionId) != null
    }

    private fun isValidNonAnsweredQuestion(question: Question, day: LocalDate, type: Questionnaire.Type): Boolean {
        val notAnswered = answers.get(question.id, day) == null
        // An empty subquestion list counts as no subquestion answered.
        val noSubquestionAnsweredArr = answers.get(question.subquestionIds, day)
        val noSubquestionAnswered = noSubquestionAnsweredArr.all { it == null }
        // Outside SuspectedTriggers, questions at least two levels deep whose parent exists are
        // rejected here, whatever their answers.
        val isParentAnswered = (type != Questionnaire.Type.SuspectedTriggers) &&
                question.ancestorIds.size >= 2 && hasParentQuestion(question, type)
        return notAnswered && noSubquestionAnswered && !isParentAnswered
    }
}
