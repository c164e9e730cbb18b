/*
 * Shows a titled single-choice list in a dialog and reports the result to listener. Accept passes
 * the selected index, and any cancel passes null. Options and a preselected value can be set
 * before or after the dialog is shown, and the selection lives only in the adapter as an index.
 * The adapter is created lazily on first use and keeps the style it sees at that moment. So style
 * must be assigned before options, selectedOption or showing the dialog, or the rows keep the
 * earlier style.
 */
package com.caldaro.headache.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.applyStyle
import com.caldaro.headache.common.view.activity.colorWithId

class RadioButtonPickerDialog(
    context: Context,
    private val title: String,
    private val okButtonText: String,
    private val listener: (selectedOption: Int?) -> Unit
    ) : Dialog(context) {

    var style: Style = Style.Purplish
    /**
     * The style is read once, when the adapter is first touched.
     */
    private val adapter: RadioButtonPickerAdapter by lazy {
        RadioButtonPickerAdapter(context, mutableListOf(), style)
    }

    var options: List<TextResource>
        get() = adapter.options
        set(value) {
            // Replaces the contents in place because the adapter holds this same list instance.
            adapter.options.clear()
            adapter.options += value
            // Clears the selection, since an old index may not match the new options.
            adapter.selectedOption = null
            adapter.notifyDataSetChanged()
        }

    var selectedOption: TextResource?
        get() = adapter.selectedOption?.let { adapter.options[it] }
        set(value) {
            if (value != null) {
                // Compares the resolved text, not the resources themselves, so the first option
                // with the same displayed text is chosen; no match gives -1.
                val index = adapter.options.indexOfFirst { option ->
                    option.toString(context) == value.toString(context)
                }

                adapter.selectedOption = index
                // Before onCreate, the view lookup returns null and the scroll is skipped;
                // configureViews scrolls once the views exist.
                findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(index)
            } else {
                adapter.selectedOption = null
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_radio_button_picker)
        configureViews()
    }

    private fun configureViews() {
        // Full screen width, with height wrapped to the content; a null background leaves only the
        // layout's own background.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(null)
        findViewById<Button>(R.id.cancelButton).setOnClickListener {
            onCancelButtonSelected()
        }

        findViewById<Button>(R.id.acceptButton).setOnClickListener {
            onAcceptButtonSelected()
        }
        findViewById<Button>(R.id.cancelButton).setTextColor(context.colorWithId(style.color))
        findViewById<Button>(R.id.acceptButton).setTextColor(context.colorWithId(style.color))

        configureOptions()

        findViewById<TextView>(R.id.titleTextView).text = title
        style.textStyle?.let {
            findViewById<TextView>(R.id.titleTextView).applyStyle(it, context)
        }
        findViewById<Button>(R.id.acceptButton).text = okButtonText

        // Scrolls to a selection that was made before the views existed.
        adapter.selectedOption?.let {
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(it)
        }
    }

    private fun onCancelButtonSelected() {
        cancel()
    }

    private fun onAcceptButtonSelected() {
        // Passes null if no row was ever tapped or the selection was cleared.
        listener(adapter.selectedOption)
        // Dismissed, not cancelled: a cancel would report null right after the choice.
        dismiss()
    }

    private fun configureOptions() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Refreshes so that options and a selection set before the list was attached are shown.
        adapter.notifyDataSetChanged()
    }

    override fun cancel() {
        // Every cancel path, including the cancel button, reports null before closing.
        listener(null)
        super.cancel()
    }

    enum class Style {
        Purplish,
        Onboarding,
        FactorInfo;

        /**
         * Purplish and FactorInfo share a color, which is used for both action buttons.
         */
        val color: Int
            get() = when (this) {
                Purplish, FactorInfo -> R.color.purplish
                Onboarding -> R.color.onboarding
            }

        val radioButtonDrawable: Int
            get() = when(this) {
                Purplish -> R.drawable.compat_radio_button
                Onboarding -> R.drawable.compat_onboarding_radio_button
                FactorInfo -> R.drawable.radio_button_factor_info_selector
            }
        /**
         * Only FactorInfo has a text style, which is applied to the title and every row.
         */
        val textStyle: Int?
            get() = when(this) {
                Purplish, Onboarding -> null
                FactorInfo -> R.style.FactorInfo
            }
    }
}
