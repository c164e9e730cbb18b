/*
 * Defines the non-pharmacologic variant of TreatmentNames by passing every collaborator through
 * unchanged and fixing the name type to NON_PHARMACOLOGIC.
 */
package com.caldaro.headache.treatment.domain.model

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.treatment.data.api.DrugsApiClient
import com.caldaro.headache.treatment.data.storage.NonPharmacologicNameStorage
import com.caldaro.headache.treatment.data.storage.NonPharmacologicNamesFileStorage
import com.caldaro.headache.treatment.data.storage.TreatmentNameDaoType

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job

/**
 * The job argument defaults to null, so callers may omit it, while the other six arguments are
 * forwarded positionally to the superclass constructor.
 */
class NonPharmacologicNames(
  fileStorage: NonPharmacologicNamesFileStorage,
  storage: NonPharmacologicNameStorage,
  api: DrugsApiClient,
  asyncContext: CoroutineContext,
  preferences: Preferences,
  time: Time,
  job: Job? = null,
) : TreatmentNames(
  fileStorage,
  storage,
  api,
  asyncContext,
  preferences,
  time,
  job,
  TreatmentNameDaoType.NON_PHARMACOLOGIC,
)
