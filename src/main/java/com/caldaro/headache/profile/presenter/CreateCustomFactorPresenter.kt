/*
 * Runs the create-custom-factor screen by turning listener callbacks into updates on a view model
 * the view observes. Selecting next sets loading, then awaits the creation use case with the
 * trimmed name inside async. Success flags going back, and failure is handed to the error mapper.
 * Clearing empties the name field.
 */
package com.caldaro.headache.profile.presenter

import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.notNull
import com.caldaro.headache.profile.domain.model.toAlreadyCreatedFactor
import com.caldaro.headache.profile.domain.model.CustomFactors
import com.caldaro.headache.profile.domain.usecase.CreateCustomFactor
import com.caldaro.headache.profile.view.customfactors.CreateCustomFactorViewModel
import kotlin.coroutines.CoroutineContext

class CreateCustomFactorPresenter(
    override val asyncContext: CoroutineContext,
    private val createCustomFactor: CreateCustomFactor
) :
    CreateCustomFactorListener, AsyncExecutor, TextResourceCreator {

    val viewModel = CreateCustomFactorViewModel()

    override fun onBackSelected() {
        viewModel.isGoingBack.set(true)
    }

    override fun onNextSelected() {
        async {
            viewModel.isLoading set true

            // The name is read again on failure, so AlreadyExists reports whatever trimmed text
            // the field holds at that moment.
            await { createCustomFactor(sanitizedName) }.also { result ->
                when (result) {
                    is Result.Success -> viewModel.isGoingBack.set(true)
                    is Result.Failure -> onCreateCustomFactorFailure(result.error)
                }
            }
        }
    }

    private fun onCreateCustomFactorFailure(error: CustomFactors.Error) {
        // Loading is reset only on failure, because success leaves the screen through isGoingBack.
        viewModel.isLoading set false
        error.let {
            when (it) {
                is CustomFactors.Error.FoundInExistingFactors -> viewModel.customFactorAlreadyCreated
                    .postValue(it.factor.toAlreadyCreatedFactor())
                is CustomFactors.Error.AlreadyExists -> viewModel.customFactorAlreadyCreated
                    .postValue(sanitizedName.toAlreadyCreatedFactor())
                // Both of these errors share one generic message resource.
                CustomFactors.Error.ExistingFactorsMissing,
                CustomFactors.Error.Unknown -> viewModel.errorMessage set
                        R.string.custom_factors_create_unknown_error.toResource
            }
        }
    }

    override fun onClearSelected() {
        viewModel.name.set("")
    }

    private val sanitizedName: String
        get() = viewModel.name.notNull.trim()
}
