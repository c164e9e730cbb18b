/*
 * Type token for Time, which CouponCodeBinding uses to resolve the untagged Time binding from
 * Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.TypeReference

internal class CouponCodeTimeType : TypeReference<Time>()
