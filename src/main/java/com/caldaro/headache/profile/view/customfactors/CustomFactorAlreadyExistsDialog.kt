/*
 * Shows a full-width dialog telling the user that a custom factor already exists, with the
 * existing factor passed in through its configuration.
 */
package com.caldaro.headache.profile.view.customfactors

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import com.caldaro.headache.R
import com.caldaro.headache.common.glide.setImageUri
import com.caldaro.headache.profile.domain.model.AlreadyCreatedFactor
import com.mcxiaoke.koi.ext.onClick

class CustomFactorAlreadyExistsDialog(context: Context, private val configuration: Configuration) :
    Dialog(context) {

    data class Configuration(val alreadyCreatedFactor: AlreadyCreatedFactor)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom_factor_exists)
    }

    override fun onStart() {
        super.onStart()
        // Views are configured in onStart, after onCreate has set the content view, so
        // findViewById can resolve them. This step runs again each time the dialog is shown.
        configureViews()
    }

    private fun configureViews() {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Clearing the window background leaves only what the layout itself draws.
        window?.setBackgroundDrawable(null)
        val iconUrl = configuration.alreadyCreatedFactor.iconUrl
        // When iconUrl is null or empty, the header view keeps whatever the layout defines.
        if (iconUrl != null && iconUrl.isNotEmpty()) {
            updateImageIcon(iconUrl)
        }
        findViewById<Button>(R.id.okButton).onClick {
            cancel()
        }
    }

    private fun updateImageIcon(iconUrl: String) {
        findViewById<ImageView>(R.id.headerView).setBackgroundResource(R.drawable.background_answer_factor)
        findViewById<ImageView>(R.id.headerView).setImageUri(Uri.parse(iconUrl))
    }
}
