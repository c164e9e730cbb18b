/*
 * Shows the terms of service for a given version in a WebView and closes when the presenter
 * signals back or continue. onCreate reads the version from the launch intent into the presenter,
 * records a screen view, makes the accept switch, label and button visible, hides the toolbar's
 * back button and shows a loading view. The presenter's view model then drives the screen: a url
 * event loads the page, and a true goBack or goContinue event finishes the activity. The layout
 * binding gets the presenter as listener and the view model as data.
 */
package com.caldaro.headache.termsandconditions.view

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.toolbar.ToolbarView
import com.caldaro.headache.databinding.ActivityTermsAndConditionsBinding
import com.caldaro.headache.termsandconditions.di.TermsAndConditionsModule
import com.caldaro.headache.termsandconditions.presenter.TermsAndConditionsPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull

class TermsAndConditionsActivity : DataBindingActivity<ActivityTermsAndConditionsBinding>() {

    private val presenter: TermsAndConditionsPresenter by instance()
    private val tracker: TermsAndConditionsStatsTracker by instance()

    override val layoutId = R.layout.activity_terms_and_conditions
    override val activityModules = TermsAndConditionsModule()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle data missing")
        // The version must arrive as an Int under the provider's EXTRAS key; if it is missing or
        // of another type, the cast throws and the screen never opens.
        presenter.tosVersion = extras.get(TermsAndConditionsActivityProvider.EXTRAS) as Int
        bindTo(presenter, this.lifecycle)
        tracker.trackTermsAndConditions()
        configureViews()
        // Shown last, after the WebView client is set; only that client's progress callback hides
        // it again.
        showLoadingView()
    }

    override fun configureBinding(binding: ActivityTermsAndConditionsBinding) {
        presenter.viewModel.goBack.nonNull().observe(this, Observer { if (it != null) onGoBackChanged(it) })
        presenter.viewModel.goContinue.nonNull().observe(this, Observer { if (it != null) onGoContinueChanged(it) })
        presenter.viewModel.url.nonNull().observe(this, Observer { if (it != null) onUrlChanged(it) })
        binding.listener = presenter
        binding.viewModel = presenter.viewModel
    }

    private fun configureViews() {
        findViewById<SwitchCompat>(R.id.sw_accept_terms).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_accept_terms).visibility = View.VISIBLE
        findViewById<AppCompatButton>(R.id.bt_accept_terms).visibility = View.VISIBLE

        findViewById<ToolbarView>(R.id.toolbar).run {
            findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.GONE
        }

        configureWebView()
    }

    private fun configureWebView() {
        findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress runs up to 100, so a value such as 80 leaves the loading view up and
                // only 100 hides it.
                if (newProgress == COMPLETION) {
                    hideLoadingView()
                }
            }
        }
    }

    private fun onUrlChanged(urlResource: TextResource) {
        findViewById<WebView>(R.id.webview).loadUrl(urlResource.toString(this))
    }

    private fun onGoBackChanged(goBack: Boolean) {
        // Both goBack and goContinue just close this screen, and a false value does nothing.
        if (goBack) finish()
    }

    private fun onGoContinueChanged(goContinue: Boolean) {
        if (goContinue) finish()
    }

    companion object {

        private const val COMPLETION = 100
    }
}
