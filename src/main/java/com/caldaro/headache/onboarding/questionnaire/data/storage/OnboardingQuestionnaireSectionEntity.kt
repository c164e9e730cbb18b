package com.caldaro.headache.onboarding.questionnaire.data.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.caldaro.headache.common.storage.ONBOARDING_QUESTIONNAIRE_SECTIONS

/** Single onboarding questionnaire section table row */
@Entity(tableName = ONBOARDING_QUESTIONNAIRE_SECTIONS)
data class OnboardingQuestionnaireSectionEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "position") val position: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "additionalInformation") val additionalInformation: String,
    @ColumnInfo(name = "iconUrl") val iconUrl: String,
    @ColumnInfo(name = "answersUrl") val answersUrl: String,
    @ColumnInfo(name = "questionIds") val questionIds: List<String>,
    @ColumnInfo(name = "uiFilter") val uiFilter: String?,
    @ColumnInfo(name = "isAccepted") val isAccepted: Boolean
)
