package com.caldaro.headache.common.view.activity

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/// For activities that mostly use databinding and the ViewModel:Binding pattern for MVVM.
/// In this use case we will provide a sub class pattern that automatically binds a view
/// and a binding.
abstract class DataBindingActivity<T : ViewDataBinding> : HeadacheActivity() {

    /**
     * Set only in onCreate, so reading it before then throws.
     */
    private lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the activity content view and must run after super.onCreate. Subclasses
        // configure the binding before the pending bindings are flushed, so the first frame shows
        // bound values.
        binding = bindToLayout(layoutId)
        configureBinding(binding)
        binding.executePendingBindings();
    }

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun configureBinding(binding: T);

    private fun bindToLayout(@LayoutRes layoutId: Int): T {
        return DataBindingUtil.setContentView(this, layoutId)
    }

}
