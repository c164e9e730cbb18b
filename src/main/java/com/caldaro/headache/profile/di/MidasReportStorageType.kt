/*
 * Kodein type token capturing MidasReportStorage, readable at runtime through the generic
 * superclass of TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.digitalreport.data.storage.MidasReportStorage
import com.github.salomonbrys.kodein.TypeReference

internal class MidasReportStorageType : TypeReference<MidasReportStorage>()
