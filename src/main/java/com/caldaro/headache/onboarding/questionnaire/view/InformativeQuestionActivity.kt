/*
 * Shows an InformativeQuestion that arrives in the intent, filling the title, subtitle and icon
 * from it, and closes itself on accept. open is the way to attach the question; configureBinding
 * throws if the question is missing.
 */
package com.caldaro.headache.onboarding.questionnaire.view

import android.content.Context
import android.net.Uri

import com.caldaro.headache.R
import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.glide.setImageUri
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.databinding.ActivityQuestionInformativeBinding
import com.caldaro.headache.tracker.presenter.InformativeQuestion
import com.github.salomonbrys.kodein.Kodein
import com.mcxiaoke.koi.ext.onClick

/**
 * Shows an informative onboarding question. Accepting (or going back) returns to the question
 * screen, which then moves on to the next question.
 */
class InformativeQuestionActivity : DataBindingActivity<ActivityQuestionInformativeBinding>() {

    companion object {
        /**
         * This extra key is shared by open, which writes the question, and configureBinding, which
         * reads it back.
         */
        private const val INFORMATIVE_QUESTION = "Informative question"

        /**
         * The question is put into the intent as a parcelable extra, and the activity is started
         * from the given context.
         */
        fun open(context: Context, informativeQuestion: InformativeQuestion) {
            context.startActivity(InformativeQuestionActivity::class) {
                putExtra(INFORMATIVE_QUESTION, informativeQuestion)
            }
        }
    }

    /**
     * This layout provides the binding that configureBinding receives.
     */
    override val layoutId: Int = R.layout.activity_question_informative
    override val activityModules: Kodein.Module = module()

    override fun configureBinding(binding: ActivityQuestionInformativeBinding) {
        // Only fails when the activity is started without going through open.
        val question = intent.getParcelableExtra<InformativeQuestion>(INFORMATIVE_QUESTION)
            ?: throw IllegalArgumentException("Informative question is missing")

        binding.titleView.text = question.title
        binding.descriptionView.text = question.subTitle
        binding.iconView.setImageUri(Uri.parse(question.iconUrl))
        // Accepting only calls finish. No result is set, so the opener notices only by being
        // resumed.
        binding.acceptButton.onClick { finish() }
    }
}
