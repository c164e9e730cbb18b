/*
 * Assembles a CouponCode for Kodein. Each call resolves four untagged dependencies from the
 * binding's container by type token, then hands them to the CouponCode constructor. Nothing is
 * cached here, so reuse depends on how the binding is registered.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.profile.data.api.CouponCodeApiClient
import com.caldaro.headache.profile.data.storage.UserParentStorage
import com.caldaro.headache.profile.domain.model.CouponCode
import com.caldaro.headache.profile.domain.usecase.MarkCachedCurrentUserAsPremium
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

// Builds a CouponCode from untagged dependencies resolved through the binding's Kodein.
internal object CouponCodeBinding : (NoArgBindingKodein) -> CouponCode {

    /**
     * Every Instance call passes null as the tag, so only untagged bindings match, and a type with
     * no such binding makes resolution fail.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein): CouponCode {
        val userParentStorage: UserParentStorage = bindingKodein.kodein
            .Instance(CouponCodeUserParentStorageType(), null)
        val apiClient: CouponCodeApiClient = bindingKodein.kodein
            .Instance(CouponCodeApiClientType(), null)
        val markCachedCurrentUserAsPremium: MarkCachedCurrentUserAsPremium = bindingKodein.kodein
            .Instance(CouponCodeMarkCachedPremiumType(), null)
        val time: Time = bindingKodein.kodein
            .Instance(CouponCodeTimeType(), null)
        // The arguments are positional, so this order must follow the CouponCode constructor's
        // parameter order.
        return CouponCode(
            userParentStorage,
            apiClient,
            markCachedCurrentUserAsPremium,
            time)
    }
}
