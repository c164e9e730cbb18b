/*
 * Runtime type token for SyncQuestions, the second dependency that RedeemCouponBinding resolves
 * from Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.tracker.domain.usecase.SyncQuestions
import com.github.salomonbrys.kodein.TypeReference

class RedeemCouponSyncQuestionsType : TypeReference<SyncQuestions>()
