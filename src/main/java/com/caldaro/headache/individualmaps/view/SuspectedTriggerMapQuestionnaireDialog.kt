/*
 * Shows a full-width dialog with cancel and continue buttons, each of which reports the choice to
 * the listener given in the constructor and then cancels the dialog. The buttons are looked up in
 * configureViews, which onCreate runs only after setting the layout, because findViewById finds
 * nothing before the content view exists.
 */
package com.caldaro.headache.individualmaps.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import com.caldaro.headache.R
import com.mcxiaoke.koi.ext.onClick

class SuspectedTriggerMapQuestionnaireDialog(
        context: Context,
        private val listener: Listener
): Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_suspected_trigger_map_questionnaire)
        configureViews()
    }

    interface Listener {
        fun onDialogClosed(didAcceptToProceed: Boolean)
    }

    private fun configureViews() {
        window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // A null background drops the default window frame, so only the layout's own drawing
        // shows.
        window?.setBackgroundDrawable(null)

        val cancelButton = findViewById<Button>(R.id.cancelButton)
        cancelButton.onClick {
            listener.onDialogClosed(false)
            cancel()
        }

        val continueButton = findViewById<Button>(R.id.continueButton)
        continueButton.onClick {
            listener.onDialogClosed(true)
            cancel()
        }
    }

}
