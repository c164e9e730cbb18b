/*
 * Declares the mutable, nullable registration fields that RegisterProcess delegates to its
 * storage, so every setter and reader works on one shared record.
 */
package com.caldaro.headache.register.domain.model

import com.caldaro.headache.user.domain.model.Gender
import java.util.Date

interface RegisterFields {
    var firstName: String?
    var lastName: String?
    var gender: Gender?
    var birthday: Date?
    var parentEmail: String?
    var email: String?
    var password: String?
    var couponCode: String?
    var newsletterSubscription: Boolean?
    var termsAndConditions: Int?
    var shareDataConsent: String?
}
