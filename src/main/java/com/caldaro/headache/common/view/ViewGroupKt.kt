/*
 * Builds a fresh list of a ViewGroup's children, in index order, on each access.
 */
package com.caldaro.headache.common.view

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: List<View>
    get() = (0 until this.childCount).map { this.getChildAt(it) }
