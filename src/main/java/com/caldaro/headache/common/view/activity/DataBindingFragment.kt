package com.caldaro.headache.common.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.github.salomonbrys.kodein.android.KodeinSupportFragment

/// For fragments that mostly use databinding and the ViewModel:Binding pattern for MVVM.
/// In this use case we will provide a sub class pattern that automatically binds a fragments view
/// and a binding.
@Suppress("unused")
abstract class DataBindingFragment<T : ViewDataBinding> : KodeinSupportFragment(),
    LifecycleObserverFragment {

    private lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super result is ignored. The view always comes from the binding.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = bindToLayout(inflater, layoutId, container)
        configureBinding(binding)
        binding.executePendingBindings()
        // The empty click listener consumes taps on the root, so touches do not fall through to
        // views beneath this fragment.
        return binding.root.also {
            /// Click listener catcher to prevent click through.
            /// @todo - consider cancelable only views?
            it.setOnClickListener {}
        }
    }

    override fun onFragmentResume() {
        super<LifecycleObserverFragment>.onFragmentResume()
    }

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun configureBinding(binding: T);

    private fun bindToLayout(inflater: LayoutInflater, @LayoutRes layoutId: Int, container: ViewGroup?): T {
        // Not attached here, because the fragment manager adds the returned view. The container is
        // still passed so the root gets its layout params.
        return DataBindingUtil.inflate(inflater, layoutId, container, false)
    }

}
