package com.caldaro.headache.common.view.databinding

interface TextSelectedListener {
    fun onTextSelected(text: String)
}
