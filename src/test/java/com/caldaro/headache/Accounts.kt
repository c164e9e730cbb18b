/*
 * Helpers for app tests. account puts a user straight into the backend's store, keyed by email, so
 * a second call with the same email replaces the first user. loggedIn builds on account and then
 * logs in through the app's own Login use case, which it resolves from the app's Kodein after
 * adding LoginModule. shownTexts walks an activity's view tree to collect what a test can assert
 * on.
 */
package com.caldaro.headache

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldaro.headache.backend.Store
import com.caldaro.headache.login.di.LoginModule
import com.caldaro.headache.login.domain.model.LoginError
import com.caldaro.headache.login.domain.usecase.Login
import com.github.salomonbrys.kodein.instance

/**
 * An account the backend knows (not yet logged in on the device), terms accepted; with [onboarded] its onboarding
 * questionnaire is answered, so a log in leads to MainActivity.
 */
fun AppTest.account(email: String = "ana@example.com", password: String = "secret123", onboarded: Boolean = false,
                    birthdate: String = "19850317", gender: String = "female", premium: Boolean = false): Store.User =
    Store.User(email, password).also {
        it.profile.putAll(mapOf("first_name" to "Ana", "last_name" to "Lopez", "gender" to gender,
            "birthdate" to birthdate, "country" to "ES", "language" to "en"))
        // Consent is set to the store's own terms version, so it always matches the version that
        // store serves.
        it.settings["consent.terms_and_conditions"] = backend.store.tosVersion
        it.premium = premium
        if (onboarded) {
            // Answers for both questionnaires are written only for onboarded accounts. Other
            // accounts have none.
            it.onboardingAnswers["general"] = mutableMapOf("general.country" to "GB", "general.onset_age" to 20,
                "general.headache_type" to "migraine")
            it.onboardingAnswers["treatments"] = mutableMapOf("treatments.takes_migraine_medication" to false,
                "treatments.takes_other_medication" to false, "treatments.satisfied" to true)
        }
        backend.store.users[email] = it
    }

/** [account], then logged in through the app's own Login use case (token and email stored as a login stores them). */
fun AppTest.loggedIn(email: String = "ana@example.com", password: String = "secret123",
                     onboarded: Boolean = true, premium: Boolean = false): Store.User {
    // The default here is onboarded = true, unlike account, and birthdate and gender keep
    // account's defaults.
    val user = account(email, password, onboarded, premium = premium)
    app.addModule(LoginModule())
    val login: Login = app.kodein.instance()
    // Any result other than LoginSuccess throws IllegalStateException with "login failed" before
    // the user is returned.
    check(login(email, password) == LoginError.LoginSuccess) { "login failed" }
    return user
}

/** The texts of the visible TextViews under the activity's window (snackbars included). */
fun Activity.shownTexts(): List<String> {
    // Depth first in child order. A view that is not VISIBLE hides its whole subtree, and views
    // that are neither TextView nor ViewGroup add nothing.
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    return texts(window.decorView)
}
