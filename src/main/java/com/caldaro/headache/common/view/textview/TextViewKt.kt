package com.caldaro.headache.common.view.textview

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/**
 * Applies a text appearance style through TextViewCompat, which handles API-level differences.
 */
fun TextView.setCompatTextAppearance(@StyleRes resId: Int) {
    TextViewCompat.setTextAppearance(this, resId)
}
