/*
 * Lets layouts set an EditTextToolbar view model through a viewModel attribute, forwarding it to
 * the inner binding.
 */
package com.caldaro.headache.common.view.toolbar

import androidx.databinding.BindingAdapter

@BindingAdapter("viewModel")
fun setViewModel(toolbar: EditTextToolbar, viewModel: EditTextToolbar.ViewModel) {
    toolbar.binding.viewModel = viewModel
}
