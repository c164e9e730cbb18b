/*
 * Captures SetSnapshotsDirty in a TypeReference subclass, so Kodein can read the type reflectively
 * at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.domain.usecase.SetSnapshotsDirty
import com.github.salomonbrys.kodein.TypeReference

class SetSnapshotsDirtyInstanceTypeRef : TypeReference<SetSnapshotsDirty>()
