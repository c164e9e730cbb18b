/*
 * Type token capturing Preferences for the NonPharmacologicNames wiring; it resolves by type, so
 * it shares the Preferences binding with MedicationNamesPreferencesToken.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.common.account.Preferences
import com.github.salomonbrys.kodein.TypeReference

class NonPharmacologicNamesPreferencesToken : TypeReference<Preferences>()
