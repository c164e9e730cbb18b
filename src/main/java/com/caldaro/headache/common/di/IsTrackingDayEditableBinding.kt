/*
 * Provider that assembles a new IsTrackingDayEditable on each call from two container lookups,
 * GetEditableTrackingDays and Time. Both must be resolvable from the same container when this
 * runs.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.usecase.GetEditableTrackingDays
import com.caldaro.headache.diary.domain.usecase.IsTrackingDayEditable
import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object IsTrackingDayEditableBinding : (NoArgBindingKodein) -> IsTrackingDayEditable {
	override fun invoke(receiver: NoArgBindingKodein): IsTrackingDayEditable = IsTrackingDayEditable(
		getEditableTrackingDays = receiver.instance<GetEditableTrackingDays>(),
		time = receiver.instance<Time>(),
	)
}
