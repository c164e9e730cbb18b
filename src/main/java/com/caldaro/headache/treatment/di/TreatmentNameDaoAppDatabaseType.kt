/*
 * TypeReference token for AppDatabase, passed by TreatmentNameDaoBinding; it names the same type
 * as TreatmentDaoAppDatabaseType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.common.storage.AppDatabase
import com.github.salomonbrys.kodein.TypeReference

class TreatmentNameDaoAppDatabaseType : TypeReference<AppDatabase>()
