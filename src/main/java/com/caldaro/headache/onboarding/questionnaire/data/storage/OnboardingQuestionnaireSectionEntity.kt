package com.caldaro.headache.onboarding.questionnaire.data.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Single onboarding questionnaire section table row */
@Entity(tableName = "onboarding_sections")
data class OnboardingQuestionnaireSectionEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "position") val position: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "additionalInformation") val additionalInformation: String,
    @ColumnInfo(name = "iconUrl") val iconUrl: String,
    @ColumnInfo(name = "answersUrl") val answersUrl: String,
    @ColumnInfo(name = "questions") val questionIds: List<String>,
    @ColumnInfo(name = "uiFilter") val uiFilter: String?,
    @ColumnInfo(name = "isAccepted") val isAccepted: Boolean
)
