/*
 * Holds what the diary view needs to show one answer: its label, colour, icon, value, edit flag,
 * question and day.
 */
package com.caldaro.headache.diary.view

import android.net.Uri
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.diary.domain.model.Question
import org.joda.time.LocalDate

data class AnswerItem(
    val name: String,
    val backgroundColor: Int,
    val iconUrl: Uri,
    val value: Either<Int, String>,
    val isEditable: Boolean,
    val question: Question,
    val day: LocalDate
)
