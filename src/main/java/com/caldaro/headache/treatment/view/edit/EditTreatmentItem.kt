/*
 * Describes the rows of a treatment edit list: editable rows that carry a type, an action kind,
 * the content shown and a disabled flag, plus one delete row.
 */
package com.caldaro.headache.treatment.view.edit

import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.treatment.domain.model.Treatment
import org.joda.time.LocalDate

sealed class EditTreatmentItem {

    data class Editable(
        val type: Treatment.Type,
        val actionType: ActionType,
        val content: Content,
        val isDisabled: Boolean
    ) : EditTreatmentItem() {

        enum class ActionType {
            NONE,
            SWITCH,
            EDIT
        }

        /**
         * The name subtitle, hour count and date are nullable, so a row can exist before they are
         * set.
         */
        sealed class Content {

            data class Name(val title: String, val subtitle: String?) : Content()

            data class FrequencyHours(val title: TextResource, val hours: Int?) : Content()

            data class FrequencyDate(val title: TextResource, val date: LocalDate?) : Content()
        }
    }

    /**
     * Has no data, so all delete rows are one instance.
     */
    object Delete : EditTreatmentItem()
}
