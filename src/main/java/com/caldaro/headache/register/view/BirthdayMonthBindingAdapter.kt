/*
 * Provides two-way data binding between a spinner and a MonthOfYear value. The setter selects the
 * row at the enum's ordinal and installs a listener that tells data binding about every change.
 * Data binding then calls the inverse adapter, which turns the selected position back into the
 * enum by index. Because of this, spinner rows must follow the enum's declaration order.
 */
package com.caldaro.headache.register.view

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

object BirthdayMonthBindingAdapter {

    @JvmStatic
    @InverseBindingAdapter(attribute = "selectedMonth", event = "selectedMonthAttrChanged")
    fun captureBirthdayMonth(spinner: AppCompatSpinner): MonthOfYear {
        // Position 12 maps to MONTH. A position past the last constant would throw.
        return MonthOfYear.values()[spinner.selectedItemPosition]
    }

    @JvmStatic
    @BindingAdapter(value = ["selectedMonth", "selectedMonthAttrChanged"], requireAll = false)
    fun setBirthdayMonth(spinner: AppCompatSpinner, month: MonthOfYear, inverseBindingListener: InverseBindingListener) {
        spinner.setSelection(month.ordinal)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                inverseBindingListener.onChange()
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                inverseBindingListener.onChange()
            }
        }
    }

    @JvmStatic
    @BindingConversion
    fun monthToString(month: MonthOfYear): String {
        // Only the first character is uppercased, so "JANUARY" stays "JANUARY".
        return month.name.capitalize()
    }
}
