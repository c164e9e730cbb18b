/*
 * A toolbar view wrapping an inflated data-binding layout with an edit text plus back and clear
 * buttons. The toolbar passes itself to the binding as the back and clear listener. Back is
 * forwarded to backSelectedListener, clear empties the edit text, and any editor action reports
 * non-empty text to textSelectedListener. The nested ViewModel holds the observable text and
 * reaches the binding through the viewModel binding adapter.
 */
package com.caldaro.headache.common.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import com.caldaro.headache.R
import com.caldaro.headache.common.android.setCompatElevation
import com.caldaro.headache.common.view.activity.colorWithId
import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.common.view.databinding.ClearSelectedListener
import com.caldaro.headache.common.view.databinding.TextSelectedListener
import com.caldaro.headache.databinding.ViewEditTextToolbarBinding
import com.mcxiaoke.koi.ext.dpToPx
import kotlinx.android.synthetic.main.view_edit_text_toolbar.view.editText

class EditTextToolbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle),
    ClearSelectedListener,
    BackSelectedListener {

    var backSelectedListener: BackSelectedListener? = null
    var textSelectedListener: TextSelectedListener? = null
    /**
     * Internal so the binding adapter in this module can set its viewModel.
     */
    internal val binding: ViewEditTextToolbarBinding

    init {
        // Attaches the inflated layout directly to this FrameLayout.
        binding = ViewEditTextToolbarBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        setBackgroundColor(colorWithId(context, R.color.bg_menu))
        setCompatElevation(ELEVATION)

        binding.backListener = this
        binding.clearListener = this

        // Handles every editor action and returns true so it is consumed; empty text is not
        // reported.
        editText.setOnEditorActionListener { _, _, _ ->
            val text = editText.text.toString()

            if (text.isNotEmpty()) {
                textSelectedListener?.onTextSelected(text)
            }

            true
        }
    }

    override fun onBackSelected() {
        backSelectedListener?.onBackSelected()
    }

    override fun onClearSelected() {
        // Only the field is emptied; no listener is notified.
        editText.setText("")
    }

    /**
     * Holds the toolbar text as an ObservableField, starting empty, for data binding.
     */
    data class ViewModel(val text: ObservableField<String> = ObservableField(""))

    companion object {

        private val ELEVATION = 4.dpToPx().toFloat()
    }
}
