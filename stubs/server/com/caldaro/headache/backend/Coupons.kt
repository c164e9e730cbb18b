/*
 * Coupons and purchases of the backend stand-in (see BackendServer). A code of the data file links the user to its
 * parent (the clinic or partner that hands it out) and turns premium (the trigger maps) on; so does a Play purchase
 * token sent to activation/headache/gpb, which is only recorded (Play can't be asked here).
 */
package com.caldaro.headache.backend

import com.caldaro.headache.backend.BackendServer.Companion.error
import com.caldaro.headache.backend.BackendServer.Response
import java.util.UUID

object Coupons {

    private const val PRODUCT_ID = "headache"

    fun register(s: BackendServer) {
        // Also asked while registering, before there is a session.
        s.route("GET", "v1/coupons/headache/(.+)/describe", authenticated = false) { req, _ ->
            val coupon = Data.coupons[req.groups[0]] ?: return@route invalid()
            Response(200, mapOf(coupon["product"].asString to mapOf(
                "consents" to Data.plain(coupon["consents"]), "description" to coupon["description"].asString)))
        }
        s.route("POST", "v1/coupons/headache/(.+)/redeem") { req, user ->
            if (req.groups[0] !in Data.coupons || user!!.parentCoupon == req.groups[0]) invalid()
            else { link(user, req.groups[0]); Response(200) }
        }
        s.route("GET", "v1/status/headache/parent") { _, user ->
            val code = user!!.parentCoupon
            Response(200, if (code == null) emptyMap() else mapOf(
                "uuid" to UUID.nameUUIDFromBytes(Data.coupons.getValue(code)["parent"].asString.toByteArray()).toString(),
                "name" to Data.coupons.getValue(code)["parent"].asString,
                "link_date" to user.parentLinkDate))
        }
        s.route("POST", "activation/headache/gpb") { req, user ->
            val body = req.json()
            val token = body["token"]?.asString.orEmpty()
            if (body["product_id"]?.asString != PRODUCT_ID || token.isBlank()) Response(422, error("invalid", "Unknown product or token"))
            else {
                user!!.purchases += mapOf("product_id" to PRODUCT_ID, "token" to token, "time" to System.currentTimeMillis() / 1000)
                user.premium = true
                Response(200)
            }
        }
    }

    private fun invalid() = Response(422, error("invalid_coupon", "Coupon code invalid or expired"))

    /** Links [user] to the parent of coupon [code] and turns premium on. */
    fun link(user: Store.User, code: String) {
        user.parentCoupon = code
        user.parentLinkDate = (System.currentTimeMillis() / 1000).toString()
        user.premium = true
    }
}
