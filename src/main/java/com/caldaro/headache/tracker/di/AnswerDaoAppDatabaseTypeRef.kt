/*
 * Subclass of TypeReference that fixes AppDatabase as its type argument, so the type survives
 * erasure at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.storage.AppDatabase
import com.github.salomonbrys.kodein.TypeReference

class AnswerDaoAppDatabaseTypeRef : TypeReference<AppDatabase>()
