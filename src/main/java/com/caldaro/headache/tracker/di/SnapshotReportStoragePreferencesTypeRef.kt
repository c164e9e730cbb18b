/*
 * Type token for Preferences; subclassing TypeReference keeps the generic argument available at
 * runtime despite erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.account.Preferences
import com.github.salomonbrys.kodein.TypeReference

class SnapshotReportStoragePreferencesTypeRef : TypeReference<Preferences>()
