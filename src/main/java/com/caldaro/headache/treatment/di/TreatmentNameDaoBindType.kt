/*
 * Type token for TreatmentNameDao; subclassing TypeReference keeps the generic argument available
 * at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentNameDao
import com.github.salomonbrys.kodein.TypeReference

class TreatmentNameDaoBindType : TypeReference<TreatmentNameDao>()
