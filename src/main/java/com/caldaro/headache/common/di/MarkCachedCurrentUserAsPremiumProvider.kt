package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.usecase.MarkCachedCurrentUserAsPremium
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Provides lazy instance of the [MarkCachedCurrentUserAsPremium] class.
 *
 * @property invoke creates and returns an instance of a new object.
 */
internal object MarkCachedCurrentUserAsPremiumProvider: (NoArgBindingKodein) -> MarkCachedCurrentUserAsPremium {
    /**
     * This needs only the current user storage. A fresh use case is built on every invocation,
     * sharing whatever instance that binding returns.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein) = with (bindingKodein) {
        MarkCachedCurrentUserAsPremium(
                currentUserStorage = instance())
    }
}
