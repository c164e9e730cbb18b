/*
 * Returns a new ConstraintSet holding a copy of this layout's current constraints.
 */
package com.caldaro.headache.common.view.constraint

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintLayout.copyConstraintSet() = ConstraintSet().also { it.clone(this) }
