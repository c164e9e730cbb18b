/*
 * A row in an editable day: either a log button carrying its status, view configurations and
 * whether it logs factors or a headache, or an answer wrapping an AnswerItem, which
 * AnswerItemRenderer displays.
 */
package com.caldaro.headache.diary.view.pages

import com.caldaro.headache.diary.view.AnswerItem
import com.caldaro.headache.diary.view.LogActionStatus

sealed class EditableDayItem {
    data class LogButton(
        val status: LogActionStatus,
        val configurations: LogViewsConfigurations,
        val type: Type
    ): EditableDayItem() {
        sealed class Type {
            object Factors: Type()
            object Headache: Type()
        }
    }

    data class Answer(
        val item: AnswerItem
    ): EditableDayItem()
}
