/*
 * In-memory data of the backend stand-in (see BackendServer): accounts, sessions and everything each user sends.
 */
package com.caldaro.headache.backend

import java.time.LocalDate
import java.util.UUID

class Store {

    class User(var email: String, var password: String, val id: String = UUID.randomUUID().toString()) {
        val profile = mutableMapOf<String, Any?>()
        /** v1/settings/headache/{name} values, consent.* among them. */
        val settings = mutableMapOf<String, Any?>()
        var emailVerified = true
        var premium = false
        var parentalConsentNeeded = false
        var parentCoupon: String? = null
        var parentLinkDate: String? = null
        var created: Long = System.currentTimeMillis() / 1000
        /** Daily tracking answers per day, as the app sends them (question id -> value). */
        val trackingAnswers = sortedMapOf<LocalDate, Map<String, Any?>>()
        /** Onboarding answers per section id. */
        val onboardingAnswers = mutableMapOf<String, MutableMap<String, Any?>>()
        val moduleAnswers = mutableMapOf<String, Boolean>()
        val suspectedTriggerAnswers = mutableMapOf<String, Any?>()
        /** Treatments by the id the app chose, fields as TreatmentResponse names them. */
        val treatments = linkedMapOf<String, Map<String, Any?>>()
        /** Custom factors by id: name, disabled, _created. */
        val customFactors = linkedMapOf<String, Map<String, Any?>>()
        /** Purchase tokens handed over by activation/headache/gpb. */
        val purchases = mutableListOf<Map<String, Any?>>()
    }

    /** Lowest client build that the client status call accepts. */
    var minimumBuild = 1
    var tosVersion = 3

    val users = linkedMapOf<String, User>()
    val tokens = mutableMapOf<String, User>()
    /** Mails the real server would send: (kind, address). */
    val mails = mutableListOf<Pair<String, String>>()
    /** Every request handled: "METHOD path code". */
    val log = mutableListOf<String>()

    fun userByEmail(email: String) = users[email.lowercase()]

    fun newToken(user: User): String = UUID.randomUUID().toString().also { tokens[it] = user }
}
