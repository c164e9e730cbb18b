/*
 * Hosts the screen for creating a custom factor and binds its layout to a presenter and to that
 * presenter's view model. The presenter is both the binding's listener and the owner of the state.
 * User input flows from the layout to the presenter, and results come back as view-model values
 * that the activity observes. Each observed value drives one reaction: toggling a loading view,
 * showing a duplicate-factor dialog, showing an error, enabling the toolbar's right button, or
 * closing the screen.
 */
package com.caldaro.headache.profile.view.customfactors

import android.content.Context
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.toolbar.ToolbarView
import com.caldaro.headache.databinding.ActivityCreateCustomFactorBinding
import com.caldaro.headache.profile.di.CustomFactorsModule
import com.caldaro.headache.profile.domain.model.AlreadyCreatedFactor
import com.caldaro.headache.profile.presenter.CreateCustomFactorPresenter
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class CreateCustomFactorActivity : DataBindingActivity<ActivityCreateCustomFactorBinding>(),
    SnackbarOwner {

    companion object {
        fun open(context: Context) {
            context.startActivity(CreateCustomFactorActivity::class)
        }
    }

    /**
     * Kodein resolves this lazily, so the presenter is created from the bindings in
     * activityModules the first time configureBinding reads it.
     */
    private val presenter: CreateCustomFactorPresenter by instance()

    override var snackbar: HeadacheSnackbar? = null

    override val layoutId = R.layout.activity_create_custom_factor

    override val activityModules = CustomFactorsModule()

    override fun configureBinding(binding: ActivityCreateCustomFactorBinding) {
        binding.viewModel = presenter.viewModel
        binding.listener = presenter
        // The nonNull filter drops null emissions, and using this activity as the lifecycle owner
        // limits the callbacks to the time the activity is active.
        presenter.viewModel.isLoading.nonNull().observe(this) { onIsLoading(it) }
        presenter.viewModel.customFactorAlreadyCreated.nonNull().observe(this) { onCustomFactorAlreadyCreated(it) }
        presenter.viewModel.errorMessage.nonNull().observe(this) { onErrorMessageChanged(it) }
        presenter.viewModel.isValidName.nonNull().observe(this) { onIsValidNameChanged(it) }
        // Unlike the LiveData observers above, this data-binding listener has no lifecycle owner.
        // Setting isGoingBack to true closes the screen, and false is ignored.
        presenter.viewModel.isGoingBack.addListener { if (it) finish() }
    }

    private fun onCustomFactorAlreadyCreated(alreadyCreatedFactor: AlreadyCreatedFactor) {
        val dialog = CustomFactorAlreadyExistsDialog(
            this,
            CustomFactorAlreadyExistsDialog.Configuration(alreadyCreatedFactor)
        )
        dialog.show()
    }

    private fun onIsValidNameChanged(isValidName: Boolean) {
        // The right toolbar button follows isValidName, so it stays disabled while the name is
        // empty.
        findViewById<ToolbarView>(R.id.toolbar).isRightButtonEnabled = isValidName
    }

    private fun onErrorMessageChanged(errorMessage: TextResource) {
        showError(contentView(), errorMessage.toString(this))
    }

    private fun onIsLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoadingView()
        } else {
            hideLoadingView()
        }
    }
}
