/*
 * Runs the gender step of registration and shows it as step 2 of 7 on the progress view. The
 * activity gets a presenter through Kodein and binds it to its lifecycle in onCreate. In
 * configureBinding it observes the presenter's view model and passes the view model and presenter
 * to the layout binding, so user input goes to the presenter and flows back as LiveData updates.
 * Action values drive navigation, and gender values restyle the three radio-style options so only
 * the chosen one looks active.
 */
package com.caldaro.headache.register.view

import android.app.Activity
import android.os.Bundle
import com.caldaro.headache.R
import com.caldaro.headache.common.android.applyStyle
import com.caldaro.headache.common.kotlin.getSafe
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.databinding.ActivityRegisterGenderBinding
import com.caldaro.headache.register.di.RegisterModule
import com.caldaro.headache.register.presenter.RegisterGenderPresenter
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_register_gender.*

class RegisterGenderActivity : RegisterStepActivity<ActivityRegisterGenderBinding>() {

    companion object {
        private const val PROGRESS = 2

        /**
         * Opens the step with fade animations, where the name step opens it without custom
         * animations.
         */
        fun open(activity: Activity) =
            activity.startActivity(RegisterGenderActivity::class, R.anim.fade_in, R.anim.fade_out)
    }

    // The presenter below is resolved lazily from the Kodein bindings that this module supplies.
    override val activityModules = RegisterModule()

    override val layoutId = R.layout.activity_register_gender
    private val presenter: RegisterGenderPresenter by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindTo(presenter, lifecycle)
        configureViews()
    }

    override fun configureBinding(binding: ActivityRegisterGenderBinding) {
        // nonNull drops null emissions, so each handler gets a real value.
        presenter.viewModel.action.nonNull().observe(this) {
            onStatusChanged(it)
        }
        presenter.viewModel.isGenderSelected.nonNull().observe(this) {
            // Next stays disabled until a gender has been stored, because isGenderSelected maps
            // gender to whether it is non-null.
            bt_next.isEnabled = it
        }
        presenter.viewModel.gender.nonNull().observe(this) {
            onGenderChanged(it)
        }
        binding.viewModel = presenter.viewModel
        // The presenter acts as the layout's listener, so taps reach it and come back through the
        // observers above.
        binding.listener = presenter
    }

    private fun onStatusChanged(status: RegisterGenderAction) {
        when (status) {
            // Calling getSafe on the when makes it an expression, so Kotlin requires a branch for
            // every RegisterGenderAction value.
            RegisterGenderAction.BACK_SELECTED -> finish()
            RegisterGenderAction.NEXT_SELECTED -> {
                // This step is not finished before the birthday step opens, so it stays on the
                // back stack.
                RegisterBirthdayActivity.open(this)
            }
            RegisterGenderAction.NONE -> nothing()
        }.getSafe()
    }

    private fun onGenderChanged(gender: GenderOption) {
        // Every option is reset first, so changing from FEMALE to MALE leaves only MALE
        // highlighted.
        clearGenderTextViewState()
        clearGenderImageState()

        when (gender) {
            GenderOption.FEMALE -> {
                genderFemaleText.applyStyle(R.style.TextFieldActivated, this)
                genderFemaleImg.setImageResource(R.drawable.radio_button_migraine_selected)
            }
            GenderOption.MALE -> {
                genderMaleText.applyStyle(R.style.TextFieldActivated, this)
                genderMaleImg.setImageResource(R.drawable.radio_button_migraine_selected)
            }
            GenderOption.OTHER -> {
                genderOtherText.applyStyle(R.style.TextFieldActivated, this)
                genderOtherImg.setImageResource(R.drawable.radio_button_migraine_selected)
            }
        }
    }

    private fun clearGenderTextViewState() {
        genderFemaleText.applyStyle(R.style.TextFieldDeactivated, this)
        genderMaleText.applyStyle(R.style.TextFieldDeactivated, this)
        genderOtherText.applyStyle(R.style.TextFieldDeactivated, this)
    }

    private fun clearGenderImageState() {
        genderFemaleImg.setImageResource(R.drawable.radio_button_not_selected)
        genderMaleImg.setImageResource(R.drawable.radio_button_not_selected)
        genderOtherImg.setImageResource(R.drawable.radio_button_not_selected)
    }

    private fun configureViews() {
        // The step index 2 is shown against a total of 7 steps.
        rpv_progress.setProgress(PROGRESS, 7)
    }
}
