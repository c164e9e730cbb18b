/*
 * Type token for CouponCodeApiClient, which CouponCodeBinding passes to Kodein to fetch the API
 * client.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.data.api.CouponCodeApiClient
import com.github.salomonbrys.kodein.TypeReference

internal class CouponCodeApiClientType : TypeReference<CouponCodeApiClient>()
