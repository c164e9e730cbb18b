/*
 * Shows a required-update message and lets the user open the app's store page. open() stores the
 * message under MESSAGE_EXTRA, and onCreate reads it back into a scrollable text view. The
 * presenter serves as the binding's listener. The activity turns actions from the presenter's view
 * model into a store launch.
 */
package com.caldaro.headache.welcome.view

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.TextView

import com.caldaro.headache.R
import com.caldaro.headache.common.android.openPlayStoreDetailsScreen
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.databinding.ActivityRequiredUpdateBinding
import com.caldaro.headache.welcome.di.SplashModule
import com.caldaro.headache.welcome.presenter.RequiredUpdatePresenter
import com.shopify.livedataktx.nonNull
import com.github.salomonbrys.kodein.instance

class RequiredUpdateActivity : DataBindingActivity<ActivityRequiredUpdateBinding>() {

    override val layoutId = R.layout.activity_required_update

    private val presenter by instance<RequiredUpdatePresenter>()

    override val activityModules = SplashModule()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // nonNull drops null emissions, so onAction only ever receives a real action.
        presenter.viewModel.action.nonNull().observe(this, ::onAction)
        setUpViews()
    }

    private fun onAction(action: RequiredUpdateViewModel.Action) {
        when (action) {
            RequiredUpdateViewModel.Action.ShowPlayStore -> openPlayStoreDetailsScreen()
        }
    }

    private fun setUpViews() {
        // Starting this activity without extras fails right here, so open() is the expected way
        // in.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle data missing")
        findViewById<TextView>(R.id.content).apply {
            // The extra must hold a String. A missing value or one of another type makes this cast
            // throw.
            text = extras[MESSAGE_EXTRA] as String
        }
        findViewById<TextView>(R.id.content).movementMethod = ScrollingMovementMethod()
    }

    override fun configureBinding(binding: ActivityRequiredUpdateBinding) {
        binding.listener = presenter
    }

    companion object {
        const val MESSAGE_EXTRA = "MESSAGE_EXTRA"

        fun open(context: Context, message: String) {
            context.startActivity(RequiredUpdateActivity::class) {
                putExtra(MESSAGE_EXTRA, message)
            }
        }
    }
}
