package com.caldaro.headache.common.view.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer

abstract class DataBindingRenderer<T: ViewDataBinding, U> : Renderer<U>(), LayoutContainer {

    private lateinit var binding: T

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // Inflate runs once per created view, while render runs each time new content is bound. A
        // null inflater throws here.
        binding = bindToLayout(inflater!!, layoutId, parent)
        return binding.root
    }

    override fun render() {
        // Called on every render, so configureBinding must fully reset any state left over from
        // the previous content.
        configureBinding(binding)
        binding.executePendingBindings()
    }

    /**
     * Warning: Avoid using this method directly in your code. It is called internally by the
     * [Renderer] framework in a specific stage.
     * @param rootView used to create the view holder needed by the recycler view.
     */
    override fun setUpView(rootView: View?) {
        // LayoutContainer view lookups read containerView. Using them before this runs throws,
        // since the property is lateinit.
        containerView = rootView!!
    }

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun configureBinding(binding: T);

    private fun bindToLayout(inflater: LayoutInflater, @LayoutRes layoutId: Int, container: ViewGroup?): T {
        return DataBindingUtil.inflate(inflater, layoutId, container, false)
    }

}
