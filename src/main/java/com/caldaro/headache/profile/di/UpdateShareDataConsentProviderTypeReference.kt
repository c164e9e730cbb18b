/*
 * Subclasses Kodein's TypeReference so the UpdateShareDataConsent type is kept at runtime;
 * compiler checks on the supertype's visibility are suppressed for this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.UpdateShareDataConsent
import com.github.salomonbrys.kodein.TypeReference

internal class UpdateShareDataConsentProviderTypeReference: TypeReference<UpdateShareDataConsent>()
