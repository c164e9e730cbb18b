/*
 * Drives the registration review screen: it shows the entered data, submits the registration and
 * reports the outcome. On create, it loads the stored registration data once, fills the view model
 * and decides whether parental consent is needed. On finish, it saves the newsletter choice, runs
 * the registration and tracks the result. After a successful registration it may send a consent
 * request. Navigation and errors reach the view only through fields on the view model.
 */
package com.caldaro.headache.register.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.date.DateFormatHelper
import com.caldaro.headache.common.view.databinding.notNull
import com.caldaro.headache.login.domain.usecase.SendParentalConsent
import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.GetUserRegistrationData
import com.caldaro.headache.register.domain.usecase.RegisterNewUser
import com.caldaro.headache.register.domain.usecase.SetRegisterNewsletterSubscription
import com.caldaro.headache.register.domain.usecase.UserRegistrationData
import com.caldaro.headache.register.stats.RegisterStatsTracker
import com.caldaro.headache.register.view.RegisterReviewDataViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Years

class RegisterReviewDataPresenter(override val asyncContext: CoroutineContext,
                                  private val getUserRegistrationData: GetUserRegistrationData,
                                  private val setRegisterNewsletterSubscription: SetRegisterNewsletterSubscription,
                                  private val registerNewUser: RegisterNewUser,
                                  private val sendParentalConsent: SendParentalConsent,
                                  private val tracker: RegisterStatsTracker)
    : LifecycleObserver, RegisterReviewDataListener, AsyncExecutor {

    val viewModel = RegisterReviewDataViewModel()
    /**
     * Set once in onCreate from the birthday; stays false when no birthday is stored, so no
     * consent is ever sent then.
     */
    var needsParentalConsent = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            // The birthday may be null, which is why the age check below is guarded.
            val userRegistraionData = await { getUserRegistrationData() }
            userRegistraionData.birthday?.let{
                needsParentalConsent = getAge(it)

            }

            updateViewModel(userRegistraionData)
        }
    }

    override fun onBackSelected() {
        viewModel.goBack.setForced(true)
    }

    override fun onFinishSelected() {
        async {
            // The newsletter choice is saved before registering, so it is stored even if
            // registration then fails.
            setRegisterNewsletterSubscription(viewModel.hasAgreedNewsletter.get())
            viewModel.isLoading.set(true)
            // registerNewUser returns an error object on failure and null on success, so the null
            // check below decides the outcome.
            val registerNewUserError = await { registerNewUser() }
            val hasRegisteredSuccessfully = registerNewUserError == null
            trackRegister(hasRegisteredSuccessfully)

            when (hasRegisteredSuccessfully) {
                true -> {
                    // The consent request runs in its own async block, so navigation to the main
                    // screen is set without waiting for it.
                    if(needsParentalConsent){sendParentalConsent()}
                    viewModel.goToMainScreen.setForced(true)
                }
                false -> {
                    viewModel.isLoading.set(false)
                    viewModel.hasError.setForced(registerNewUserError)
                }
            }
        }
    }

    private fun sendParentalConsent(){
        async{
            // Without a parent email there is nothing to send, so the block stops silently with no
            // error shown.
            if(viewModel.parentEmail.get().isNullOrEmpty()){return@async}
            val consentSent = await {sendParentalConsent(viewModel.parentEmail.notNull)}
            // A failed send clears the loading state and surfaces MissingConsent through the same
            // error field as a failed registration.
            if(!consentSent){
                viewModel.isLoading.set(false)
                viewModel.hasError.setForced(RegisterProcess.Error.MissingConsent)
            }
        }
    }

    // True when the user is younger than AGE_ADULT years
    private fun getAge(birthday:Date):Boolean{
        // Both dates are formatted to day precision and parsed back, which drops the time of day,
        // so only whole calendar days count.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val curDate = DateTime(currentDate.format(LocalDate.now().toDate()))
        val dobDate = DateTime(currentDate.format(birthday))
        // The birthday lies before today, so the result is negative and is taken as absolute;
        // someone who turns 18 tomorrow gets 17, and 17 < 18 gives true.
        val age = Years.yearsBetween(curDate,dobDate)
        return Math.abs(age.years) < AGE_ADULT

    }

    override fun onTermsAndConditionsSelected() {
        viewModel.goToTermsAndConditions.setForced(true)
    }

    private fun updateViewModel(userRegistrationData: UserRegistrationData) {
        viewModel.fullName.set("${userRegistrationData.firstName} ${userRegistrationData.lastName}")
        // A gender value printing as FEMALE is shown as Female.
        viewModel.gender.set(userRegistrationData.gender.toString().toLowerCase().capitalize())
        viewModel.dateOfBirth.set(DateFormatHelper.format(userRegistrationData.birthday, DateFormatHelper.Pattern.Long))
        viewModel.email.set(userRegistrationData.email)
        // A missing coupon is shown as an empty string rather than null.
        viewModel.couponCode.set(userRegistrationData.couponCode ?: "")
        viewModel.parentEmail.set(userRegistrationData.parentEmail)
    }

    private fun trackRegister(hasRegisteredSuccessfully: Boolean) {
        when (hasRegisteredSuccessfully) {
            true -> {
                // The coupon is tracked only after a successful registration and only when the
                // field is non-null.
                viewModel.couponCode.get()?.let {
                    tracker.trackRegisterCouponCode(it)
                }
                tracker.trackRegisterSuccess()
            }
            false -> {
                tracker.trackRegisterError()
            }
        }
    }

    companion object {
        private const val AGE_ADULT = 18
    }
}
