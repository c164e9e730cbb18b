/*
 * Read-only value of the registration fields as returned by GetUserRegistrationData. Every field
 * is nullable because any step may still be unfilled, and termsAndConditions is not included.
 */
package com.caldaro.headache.register.domain.usecase

import com.caldaro.headache.user.domain.model.Gender
import java.util.Date

data class UserRegistrationData(
    val firstName: String?,
    val lastName: String?,
    val gender: Gender?,
    val birthday: Date?,
    val parentEmail: String?,
    val email: String?,
    val password: String?,
    val couponCode: String?,
    val shareDataConsent: String?,
    val newsletterSubscription: Boolean?,
)
