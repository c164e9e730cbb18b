package com.caldaro.headache.personalreport.view

import android.os.Bundle
import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.android.drawableWithId
import com.caldaro.headache.common.view.INavigationFragmentActivity
import com.caldaro.headache.common.view.activity.DataBindingFragmentWithDrawer
import com.caldaro.headache.databinding.FragmentPersonalReportSuccessBinding
import kotlinx.android.synthetic.main.fragment_personal_report_success.*

class PersonalReportSuccessFragment(
    success: Success = Success.PersonalReport
) : DataBindingFragmentWithDrawer<FragmentPersonalReportSuccessBinding>() {

    init {
        // Kept in the arguments, which Android hands back when it rebuilds the fragment.
        arguments = Bundle().apply { putSerializable(SUCCESS, success) }
    }

    val success get() = arguments!!.getSerializable(SUCCESS) as Success

    // Same toolbar setup as the report screen: drawer button, report title, info button hidden.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDrawer(homeButton)
        toolbarTitle.text = getString(R.string.personal_analytical_report)
        infoButton.visibility = View.GONE
    }

    override val layoutId = R.layout.fragment_personal_report_success

    override fun configureBinding(binding: FragmentPersonalReportSuccessBinding) {
        // Both whens are exhaustive over Success, so a new value needs a text and an icon branch.
        binding.successText =  when(success) {
            Success.VerificationLink -> getString(R.string.verification_link_successfully_sent)
            Success.PersonalReport -> getString(R.string.personal_report_successfully_sent)
        }

        binding.successIcon =  when(success) {
            Success.PersonalReport -> drawableWithId(R.drawable.send_report_succes)
            Success.VerificationLink -> drawableWithId(R.drawable.send_personal_report_link)
        }
    }

    // Selects which message and icon the screen shows.
    enum class Success {
        VerificationLink,
        PersonalReport
    }

    companion object {
        private const val SUCCESS = "Success"

        /**
         * Opens a new instance of this fragment.
         *
         * @param activity navigation frame activity to be opened on.
         * @param success which success message and icon to show.
         */
        fun open(activity: INavigationFragmentActivity, success: Success) {
            // The chosen success is passed through the constructor of a new instance, which keeps
            // it in its arguments.
            activity.setContentFrame(PersonalReportSuccessFragment(success))
        }
    }
}
