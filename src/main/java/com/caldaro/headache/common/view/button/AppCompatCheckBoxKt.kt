/*
 * Tints radio buttons and check boxes with one color when unchecked and another when checked,
 * resolving both color resources through the view's context. Both extensions build the same
 * two-entry ColorStateList and hand it to CompoundButtonCompat.
 */
package com.caldaro.headache.common.view.button

import android.content.res.ColorStateList

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.CompoundButtonCompat

import com.caldaro.headache.common.view.activity.colorWithId

fun AppCompatRadioButton.setTintColor(
    @ColorRes checkedColor: Int,
    @ColorRes uncheckedColor: Int
) {
    // The negated attribute -state_checked matches whenever the button is not checked, and colors
    // pair with state specs by index, so the first spec takes uncheckedColor and the second takes
    // checkedColor.
    CompoundButtonCompat.setButtonTintList(
        this,
        ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(context.colorWithId(uncheckedColor), context.colorWithId(checkedColor))
        )
    )
}

fun AppCompatCheckBox.setTintColor(
    @ColorRes checkedColor: Int,
    @ColorRes uncheckedColor: Int
) {
    CompoundButtonCompat.setButtonTintList(
        this,
        ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(context.colorWithId(uncheckedColor), context.colorWithId(checkedColor))
        )
    )
}
