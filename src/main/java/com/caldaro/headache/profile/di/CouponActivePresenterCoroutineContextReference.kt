/*
 * Another CoroutineContext token, equal in captured type to every other presenter context
 * reference in this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.github.salomonbrys.kodein.TypeReference

import kotlin.coroutines.CoroutineContext

class CouponActivePresenterCoroutineContextReference :
    TypeReference<CoroutineContext>()
