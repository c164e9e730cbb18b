/*
 * Stores one TrackingsMetadata value as Gson JSON under a single preferences key, decoding on
 * every read and encoding on every non-null write.
 */
package com.caldaro.headache.diary.data.storage.questionnaire

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.diary.domain.model.TrackingsMetadata
import com.caldaro.headache.testing.OpenForTesting
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

@OpenForTesting
class QuestionnaireMetadataStorage(private val preferences: Preferences) : ClearableStorage {

    companion object {
        private const val QUESTIONNAIRE_METADATA_KEY = "Questionnaire Metadata"
    }

    var trackingsMetadata: TrackingsMetadata?
        get() = try {
            Gson().fromJson(preferences[QUESTIONNAIRE_METADATA_KEY], TrackingsMetadata::class.java)
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is printed and reported as null rather than thrown.
            e.printStackTrace()
            null
        }
        set(value) {
            // A null value leaves the stored metadata untouched
            if (value != null) {
                preferences[QUESTIONNAIRE_METADATA_KEY] = Gson().toJson(value)
            }
        }

    override fun clear() {
        // Only this removes the stored value, since assigning null is ignored.
        preferences.remove(QUESTIONNAIRE_METADATA_KEY)
    }
}
