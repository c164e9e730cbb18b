/*
 * Records Locale as the TypeReference argument, readable through this class's generic supertype at
 * runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference

import java.util.Locale

class LocaleBindRef : TypeReference<Locale>()
