/*
 * Turns a color string into an Android color int, falling back to a resource color when parsing
 * fails.
 */
package com.caldaro.headache.treatment.view.renderer.medicationoveruse

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.caldaro.headache.R

object MedicationOveruseColorMapper {

    fun map(context: Context, colorStr: String, colorDefault: Int = R.color.mo_status_fallback): Int {
        return try {
            Color.parseColor(colorStr)
        } catch (exc: IllegalArgumentException) {
            exc.printStackTrace()
            // Color.parseColor rejects unknown strings, so for example "#zz0000" resolves to the
            // colorDefault resource instead.
            ContextCompat.getColor(context, colorDefault)
        }
    }

}
