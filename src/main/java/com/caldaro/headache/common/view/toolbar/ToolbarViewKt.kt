/*
 * Data-binding adapters that let layouts set back, next and info listeners on a ToolbarView as XML
 * attributes. Each adapter stores the listener in the toolbar's internal binding, where the
 * inflated toolbar layout reads it.
 */
@file:JvmName("ToolbarViewKt")

package com.caldaro.headache.common.view.toolbar

import androidx.databinding.BindingAdapter
import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.common.view.databinding.InformationSelectedListener
import com.caldaro.headache.register.presenter.NextSelectedListener

@BindingAdapter("backListener")
fun setBackListener(toolbar: ToolbarView, listener: BackSelectedListener) {
    toolbar.binding.backListener = listener
}

@BindingAdapter("nextListener")
fun setNextListener(toolbar: ToolbarView, listener: NextSelectedListener) {
    toolbar.binding.nextListener = listener
}

@BindingAdapter("infoListener")
fun setInfoListener(toolbar: ToolbarView, listener: InformationSelectedListener) {
    toolbar.binding.infoListener = listener
}
