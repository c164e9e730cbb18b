/*
 * Type token for TreatmentDao; subclassing TypeReference keeps that type argument readable through
 * reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentDao
import com.github.salomonbrys.kodein.TypeReference

class TreatmentStorageTreatmentDaoToken : TypeReference<TreatmentDao>()
