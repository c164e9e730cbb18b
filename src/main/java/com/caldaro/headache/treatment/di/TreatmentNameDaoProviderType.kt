/*
 * Type token for TreatmentNameDao, a separate TypeReference subclass whose superclass signature
 * records the type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentNameDao
import com.github.salomonbrys.kodein.TypeReference

class TreatmentNameDaoProviderType : TypeReference<TreatmentNameDao>()
