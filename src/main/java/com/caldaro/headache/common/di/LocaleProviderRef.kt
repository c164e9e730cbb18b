/*
 * A concrete TypeReference subclass whose superclass signature keeps the Locale type past erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference

import java.util.Locale

class LocaleProviderRef : TypeReference<Locale>()
