/*
 * Loads a list of treatment names from a bundled raw JSON resource chosen by category. getAll
 * reads the resource text, then parses it with Gson. A missing resource or malformed JSON is
 * logged as non-fatal and yields an empty list instead of an exception.
 */
package com.caldaro.headache.treatment.data.storage

import android.content.Context
import android.content.res.Resources
import com.caldaro.headache.R
import com.caldaro.headache.common.NonFatalErrorTracker
import com.caldaro.headache.testing.OpenForTesting
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader

@OpenForTesting
abstract class TreatmentNamesFileStorage(
    private val context: Context,
    private val treatmentNameDaoType: TreatmentNameDaoType
) {
    fun getAll(): List<String> {
        val fileText = getTextFromResource()

        return fileText?.let {
            listFromJsonOrEmpty(it)
        } ?: emptyList()
    }

    private fun getTextFromResource(): String? {
        try {
            // Exhaustive when over the enum; a new category needs its own resource here.
            val resId = when (treatmentNameDaoType) {
                TreatmentNameDaoType.DRUG -> R.raw.medication_names
                TreatmentNameDaoType.NON_PHARMACOLOGIC -> R.raw.non_pharma_names
            }
            val inputStream = context.resources.openRawResource(resId)
            val reader = BufferedReader(inputStream.reader())

            // use closes the reader even when returning from inside the block.
            reader.use {
                return reader.readText()
            }
        } catch (e: Resources.NotFoundException) {
            NonFatalErrorTracker.log(e)
        }
        return null
    }

    private fun listFromJsonOrEmpty(json: String): List<String> =
        try {
            // TypeToken keeps the List<String> element type that erasure would drop.
            val listType = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(json, listType)
        } catch (e: JsonParseException) {
            NonFatalErrorTracker.log(e)
            emptyList()
        }
}
