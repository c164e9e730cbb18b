/*
 * Type token for TreatmentDao, a distinct TypeReference subclass that carries the type past
 * erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentDao
import com.github.salomonbrys.kodein.TypeReference

class TreatmentDaoProviderType : TypeReference<TreatmentDao>()
