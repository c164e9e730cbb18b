/*
 * Provider that builds a new GetEditableTrackingDays on each call. It pulls the
 * GetMetadataIdentifier dependency from the same container, so that type must be resolvable
 * whenever this provider runs.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.usecase.GetEditableTrackingDays
import com.caldaro.headache.diary.domain.usecase.GetMetadataIdentifier
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object GetEditableTrackingDaysBinding : (NoArgBindingKodein) -> GetEditableTrackingDays {
	override fun invoke(receiver: NoArgBindingKodein): GetEditableTrackingDays = GetEditableTrackingDays(
		getMetadataIdentifier = receiver.instance<GetMetadataIdentifier>()
	)
}
