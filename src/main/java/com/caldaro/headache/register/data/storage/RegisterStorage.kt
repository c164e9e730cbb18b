/*
 * Holds registration form values in nullable mutable fields that start as null and can be filled
 * one at a time. The isEmpty check and clear both cover the same eleven fields, so a new field
 * must be added to both.
 */
package com.caldaro.headache.register.data.storage

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.register.domain.model.RegisterFields
import com.caldaro.headache.user.domain.model.Gender
import java.util.Date

/**
 * Because the fields are var constructor properties of a data class, its equality and hash code
 * change whenever a field is set.
 */
data class RegisterStorage(
    override var firstName: String? = null,
    override var lastName: String? = null,
    override var gender: Gender? = null,
    override var birthday: Date? = null,
    override var parentEmail: String? = null,
    override var email: String? = null,
    override var password: String? = null,
    override var couponCode: String? = null,
    override var shareDataConsent: String? = null,
    override var newsletterSubscription: Boolean? = null,
    override var termsAndConditions: Int? = null
): RegisterFields, ClearableStorage {
    /**
     * True only while every field is null; an empty string or false still counts as set.
     */
    val isEmpty: Boolean
    get() {
        return firstName == null
                && lastName == null
                && gender == null
                && birthday == null
                && parentEmail == null
                && email == null
                && password == null
                && couponCode == null
                && shareDataConsent == null
                && newsletterSubscription == null
                && termsAndConditions == null
    }

    /**
     * Resets each field to null, after which isEmpty is true.
     */
    override fun clear() {
        firstName = null
        lastName = null
        gender = null
        birthday = null
        parentEmail = null
        email = null
        password = null
        couponCode = null
        shareDataConsent = null
        newsletterSubscription = null
        termsAndConditions = null
    }
}
