/*
 * Builds the RegisterRequest body that RegisterApiClient.register sends from the RegisterFields
 * the user entered. map calls one private helper per section of the request and fixes the product
 * to "headache". The profile and user helpers force their fields with !!, so map throws a
 * NullPointerException if the first name, last name, gender, birthday, email or password is still
 * null; these must be set before calling. Settings and coupons are optional and fall back to
 * defaults or null.
 */
package com.caldaro.headache.register.data.api

import com.caldaro.headache.register.domain.model.RegisterFields
import com.caldaro.headache.user.domain.model.Gender
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

internal object RegisterApiMapper {
    /**
     * Both constants are compared against the same single shareDataConsent value, so at most one
     * of the two consent flags in the request can be true.
     */
    const val CONSENT_SHARE_CLINICIAN = "consent.share_data_with_clinician"
    const val CONSENT_SHARE_HEADSPACE = "consent.share_data_with_headspace"

    fun map(fields: RegisterFields): RegisterRequest {
        val user = mapUser(fields)
        val profile = mapProfile(fields)
        val settings = mapSettings(fields)
        val coupons = mapCoupons(fields)
        return RegisterRequest(
            user = user,
            profile = profile,
            settings = settings,
            coupons = coupons,
            product = "headache"
        )
    }

    private fun mapProfile(fields: RegisterFields): RegisterRequest.Profile {
        return RegisterRequest.Profile(
            firstName = fields.firstName!!,
            lastName = fields.lastName!!,
            gender = mapGender(fields.gender!!),
            birthdate = mapBirthdate(fields.birthday!!)
        )
    }

    private fun mapUser(fields: RegisterFields): RegisterRequest.User {
        return RegisterRequest.User(
            email = fields.email!!,
            password = fields.password!!
        )
    }

    private fun mapGender(gender: Gender): String {
        val backendGender = when (gender) {
            Gender.MALE -> "male"
            Gender.FEMALE -> "female"
            Gender.OTHER -> "other"
        }
        return backendGender
    }

    private fun mapBirthdate(birthday: Date): String {
        // Locale.US keeps the digits ASCII whatever the device locale, so 3 March 1990 becomes
        // "19900303". A new formatter is made on each call because SimpleDateFormat is not
        // thread-safe.
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
        return dateFormat.format(birthday)
    }

    /**
     * A null newsletter choice is sent as false, and a null terms version is sent as
     * DEFAULT_TERMS_AND_CONDITIONS_VERSION.
     */
    private fun mapSettings(fields: RegisterFields): RegisterRequest.UserSettings {
        return RegisterRequest.UserSettings(
            shareDataConsent = fields.shareDataConsent == CONSENT_SHARE_CLINICIAN,
            shareDataHeadspaceConsent = fields.shareDataConsent == CONSENT_SHARE_HEADSPACE,
            newsletterSubscription = fields.newsletterSubscription ?: false,
            termsAndConditions = fields.termsAndConditions
                ?: RegisterRequest.DEFAULT_TERMS_AND_CONDITIONS_VERSION
        )
    }

    private fun mapCoupons(fields: RegisterFields): ArrayList<String>? {
        // Stays null when there is no coupon code; otherwise it becomes a one-element list holding
        // that code.
        var coupons: ArrayList<String>? = null
        if (fields.couponCode != null) {
            coupons = ArrayList()
            coupons.add(fields.couponCode!!)
        }
        return coupons
    }

}
