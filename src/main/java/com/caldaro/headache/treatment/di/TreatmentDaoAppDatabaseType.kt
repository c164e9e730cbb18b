/*
 * TypeReference token for AppDatabase, passed by TreatmentDaoBinding to fetch the database it
 * reads treatmentDao() from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.common.storage.AppDatabase
import com.github.salomonbrys.kodein.TypeReference

class TreatmentDaoAppDatabaseType : TypeReference<AppDatabase>()
