/*
 * Converts raw coupon API responses into domain values: it collects consent names from the coupon
 * description and builds a UserParent from the status map.
 */
package com.caldaro.headache.profile.data.api

import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.profile.domain.model.UserParent
import org.joda.time.LocalDate
import kotlin.math.roundToLong

object CouponCodeApiClientMapper {

    fun fromVerifyCouponResponse(
        response: Map<String, VerifyCouponResponseValue>?
    ): List<String>? = response?.consentsRequired()

    /**
     * Appends the consents of every entry in map iteration order and skips entries whose consents
     * are null, so an empty map gives an empty list.
     */
    private fun Map<String, VerifyCouponResponseValue>.consentsRequired(): List<String> =
        mutableListOf<String>().also {
            for (value in values) {
                value.consents?.let(it::addAll)
            }
        }

    fun fromGetUserParentResponse(
        response: Map<String, String>
    ) = if(response["uuid"] != null) {
        UserParent(
            id = response["uuid"]!!,
            name = response["name"]!!,
            linkDate = response["link_date"]?.toDouble()?.roundToLong()?.let { DateMapper.toDate(it) } ?: LocalDate(0)
        )
    } else {
        null
    }
}
