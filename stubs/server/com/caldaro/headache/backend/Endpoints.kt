/*
 * Endpoints of the backend stand-in (see BackendServer): accounts, session, profile, settings, client status and
 * the placeholder icons; the other groups register from their own files (Questionnaires, Coupons, Treatments, Reports).
 * Paths, verbs, codes and JSON shapes follow the app's Retrofit interfaces and their *ApiClient callers.
 */
package com.caldaro.headache.backend

import com.caldaro.headache.backend.BackendServer.Companion.error
import com.caldaro.headache.backend.BackendServer.Response
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

object Endpoints {

    private val OK = Response(200)

    fun register(s: BackendServer) {
        val store = s.store

        s.route("POST", "client/status", authenticated = false) { req, _ ->
            val build = req.json()["build"]?.asString?.toIntOrNull() ?: 0
            if (build >= store.minimumBuild) Response(200, mapOf("status" to "valid", "message" to null))
            else Response(200, mapOf("status" to "invalid",
                "message" to "This version is no longer supported. Please update the app."))
        }

        // accounts and session
        s.route("POST", "v1/account/register", authenticated = false) { req, _ ->
            val body = req.json()
            val user = body.getAsJsonObject("user")
            val email = user["email"].asString.lowercase()
            val coupons = body.getAsJsonArray("coupons")?.map { it.asString }.orEmpty()
            when {
                store.userByEmail(email) != null -> Response(409, error(null, "User already exists"))
                coupons.any { it !in Data.coupons } -> Response(422, error(null, "Coupon code invalid or expired"))
                else -> {
                    val u = Store.User(email, user["password"].asString)
                    val profile = body.getAsJsonObject("profile")
                    profile.entrySet().forEach { (k, v) -> u.profile[k] = if (v.isJsonNull) null else v.asString }
                    body.getAsJsonObject("settings")?.entrySet()?.forEach { (k, v) -> u.settings[k] = Data.plain(v) }
                    u.parentalConsentNeeded = isMinor(u)
                    coupons.firstOrNull()?.let { Coupons.link(u, it) }
                    store.users[email] = u
                    Response(201)
                }
            }
        }
        s.route("POST", "auth/json", authenticated = false) { req, _ ->
            val body = req.json()
            val user = store.userByEmail(body["username"]?.asString.orEmpty())
            if (user == null || user.password != body["password"]?.asString)
                Response(401, error("invalid_credentials", "Wrong email or password"))
            else Response(201, mapOf("token" to store.newToken(user)))
        }
        // Logging out answers 200 even for a session already ended (CancelAccountPresenter logs out after DELETE user).
        s.route("DELETE", "auth/json", authenticated = false) { req, _ -> store.tokens.remove(req.token); OK }
        s.route("POST", "auth/reset", authenticated = false) { req, _ ->
            val email = req.json()["email"]?.asString.orEmpty()
            if (store.userByEmail(email) == null) Response(404, error("not_found", "Unknown email"))
            else { store.mails += "reset" to email; Response(201) }
        }
        s.route("POST", "v1/parental_consent/headache/request") { req, user ->
            store.mails += "parental_consent" to req.json()["parent_email"].asString
            user!!.profile["parent_email"] = req.json()["parent_email"].asString
            Response(201)
        }
        s.route("GET", "v1/status/headache") { _, user -> status(store, user!!) }
        s.route("GET", "profile") { _, user ->
            if (user!!.parentalConsentNeeded) consentNeeded()
            else Response(200, profile(user))
        }
        s.route("PUT", "profile") { req, user ->
            val body = req.json()
            if (body["first_name"]?.asString.isNullOrBlank()) Response(422, error("invalid", "First name missing"))
            else {
                body.entrySet().forEach { (k, v) -> user!!.profile[k] = if (v.isJsonNull) null else v.asString }
                OK
            }
        }
        s.route("PUT", "auth/password") { req, user ->
            val body = req.json()
            val newPassword = body["new_password"].asString
            when {
                body["current_password"].asString != user!!.password -> Response(401, error("invalid", "Wrong password"))
                newPassword.length < 8 -> Response(422, error("invalid", "Password too short"))
                else -> { user.password = newPassword; OK }
            }
        }
        s.route("PUT", "auth/username") { req, user ->
            val email = req.json()["username"].asString.lowercase()
            when {
                !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> Response(422, error("invalid", "Invalid email"))
                store.userByEmail(email) != null -> Response(409, error("exists", "User already exists"))
                else -> {
                    store.users.remove(user!!.email)
                    user.email = email
                    store.users[email] = user
                    OK
                }
            }
        }
        s.route("DELETE", "user") { req, user ->
            val body = req.json()
            if (body["username"].asString.lowercase() != user!!.email || body["password"].asString != user.password)
                Response(403, error("invalid_credentials", "Wrong email or password"))
            else {
                store.users.remove(user.email)
                store.tokens.values.removeAll { it === user }
                OK
            }
        }
        // CouponFormPresenter sends its share-data consent with a name it never fills in (PUT v1/settings/headache/):
        // answered 200 and kept under "" like any other name.
        s.route("PUT", "v1/settings/headache/(.*)") { req, user ->
            val value = req.json()["value"]
            user!!.settings[req.groups[0]] = Data.plain(value)
            OK
        }
        s.route("POST", "register/activation/resend") { req, user ->
            store.mails += (if (req.query["send_report"] == "1") "activation_with_report" else "activation") to user!!.email
            OK
        }
        s.route("POST", "report/headache/analytical/send_email") { _, user ->
            if (!user!!.emailVerified) Response(403, error("email_not_verified", "Email not verified"))
            else { store.mails += "personal_report" to user.email; OK }
        }

        s.route("GET", "icons/2x/(.+)", authenticated = false) { req, _ ->
            Response(200, Data.icon(req.groups[0]), "image/png")
        }

        Questionnaires.register(s)
        Coupons.register(s)
        Treatments.register(s)
        Reports.register(s)
    }

    fun consentNeeded() = Response(403, error("parental_consent", "Parental consent needed"))

    /** The app sends birth dates as yyyyMMdd (RegisterApiMapper, UpdateBirthDatePresenter); ISO is read too. */
    fun age(user: Store.User): Int? = (user.profile["birthdate"] as String?)?.let {
        (runCatching { LocalDate.parse(it.take(10)) }.getOrNull()
            ?: runCatching { LocalDate.parse(it, DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull())
            ?.let { date -> Period.between(date, LocalDate.now()).years }
    }

    fun isMinor(user: Store.User) = (age(user) ?: 18) < 18

    private fun profile(user: Store.User) = mapOf(
        "user_id" to user.id,
        "first_name" to user.profile["first_name"],
        "last_name" to user.profile["last_name"],
        "gender" to user.profile["gender"],
        "birthdate" to user.profile["birthdate"],
        "employment_status" to "unknown",
        "created" to user.created.toDouble(),
        "last_report" to 0.0,
        "last_updated" to user.created.toDouble(),
        "user_type" to if (user.premium) "premium" else "free",
        "language" to (user.profile["language"] ?: "en"),
        "country" to user.profile["country"]
    )

    private fun status(store: Store, user: Store.User): Response {
        if (user.parentalConsentNeeded) return consentNeeded()
        val accepted = (user.settings["consent.terms_and_conditions"] as? Number)?.toInt() ?: 0
        return Response(200, mapOf(
            "account" to mapOf(
                "email_verified" to user.emailVerified,
                "tos_update_required" to if (accepted < store.tosVersion) store.tosVersion else null,
                "tos_required" to store.tosVersion
            ),
            "headache" to mapOf(
                "cfactor_modification_window" to Reports.customFactorsWindow(user),
                "menstruation_calendar" to (user.profile["gender"] == "female"),
                "tracking" to mapOf("progress" to Reports.triggerMapProgress(user)),
                "trigger_map" to mapOf("activated" to user.premium, "locked" to !user.premium),
                "overuse_notification" to Reports.isOverusing(user)
            ),
            "features" to mapOf("medication_overuse_enabled" to true)
        ))
    }
}
