@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.account.Preferences
import com.github.salomonbrys.kodein.TypeReference

/**
 * A distinct class from PreferencesBind, though both reference the same Preferences type.
 */
class PreferencesProvider : TypeReference<Preferences>()
