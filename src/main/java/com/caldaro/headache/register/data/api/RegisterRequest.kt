/*
 * Holds the Gson-serialized body of the register call, built by RegisterApiMapper. Each property
 * names its JSON key through @field:SerializedName. The settings keys such as
 * "consent.terms_and_conditions" are literal flat names that contain dots, not nested objects.
 */
package com.caldaro.headache.register.data.api

import com.google.gson.annotations.SerializedName

internal data class RegisterRequest internal constructor(
    @field:SerializedName("user") val user: User,
    @field:SerializedName("profile") val profile: Profile,
    @field:SerializedName("settings") val settings: UserSettings?,
    @field:SerializedName("coupons") val coupons: ArrayList<String>?,
    @field:SerializedName("product") val product: String
) {

    internal data class User(
        @field:SerializedName("email") val email: String,
        @field:SerializedName("password") val password: String
    )

    /**
     * With all defaults, UserSettings() means terms version 3 accepted, no data sharing and no
     * newsletter.
     */
    internal data class UserSettings(@field:SerializedName("consent.terms_and_conditions") val termsAndConditions: Int = DEFAULT_TERMS_AND_CONDITIONS_VERSION,
                                     @field:SerializedName("consent.share_data_with_clinician") val shareDataConsent: Boolean = false,
                                     @field:SerializedName("consent.share_data_with_headspace") val shareDataHeadspaceConsent: Boolean = false,
                                     @field:SerializedName("consent.newsletter_subscription") val newsletterSubscription: Boolean = false)

    internal data class Profile(
        @field:SerializedName("first_name") val firstName: String,
        @field:SerializedName("last_name") val lastName: String,
        @field:SerializedName("gender") val gender: String,
        @field:SerializedName("birthdate") val birthdate: String
    ) {
        /**
         * language and registrationSource are body properties, not constructor parameters. Every
         * Profile therefore sends "en" and "android", and these two values take no part in equals
         * or copy.
         */
        @SerializedName("language")
        val language = DEFAULT_LANGUAGE
        @SerializedName("registration_source")
        val registrationSource = DEFAULT_REGISTRATION_SOURCE
    }

    companion object {

        /**
         * This is the terms version sent when none is given, both by the UserSettings default and
         * by RegisterApiMapper's fallback.
         */
        const val DEFAULT_TERMS_AND_CONDITIONS_VERSION = 3

        private const val DEFAULT_LANGUAGE = "en"
        private const val DEFAULT_REGISTRATION_SOURCE = "android"
    }

}
