/*
 * Supplies the rows of a single-choice list. Each row shows a radio button with the option's text
 * and a drawable chosen by the style. Tapping a row's button records that row's position as the
 * selection. The selection is kept as an index in selectedOption, which the owning dialog also
 * reads and writes. Every bind works out the checked state from that index, so any change to it
 * needs a full refresh.
 */
package com.caldaro.headache.common.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.applyStyle
import com.caldaro.headache.common.view.activity.drawableWithId

internal class RadioButtonPickerAdapter(
    private val context: Context,
    val options: MutableList<TextResource>,
    private val style: RadioButtonPickerDialog.Style
) : RecyclerView.Adapter<RadioButtonPickerAdapter.ViewHolder>() {
    /**
     * Index into options, or null for no selection; a value of -1 matches no row, so no row is
     * checked.
     */
    var selectedOption: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_radio_button_picker_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null selection never equals a position, so every row stays unchecked; with
        // selectedOption = 2, only row 2 is checked.
        holder.radioButton.isChecked = selectedOption?.let { it == position } == true
        holder.radioButton.text = options[position].toString(context)
        style.textStyle?.let { holder.radioButton.applyStyle(it, context) }

        holder.radioButton.setCompoundDrawablesWithIntrinsicBounds(context.drawableWithId(style.radioButtonDrawable), null, null, null)

        holder.button.setOnClickListener {
            // Uses the position captured at bind time; a full refresh rebinds the list, which
            // renews these listeners.
            selectedOption = position
            // Refreshes the whole list so the previously checked row is rebound and cleared.
            notifyDataSetChanged()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val button: Button = view.findViewById(R.id.optionButton)
        val radioButton: AppCompatRadioButton = view.findViewById(R.id.radioButton)
    }
}
