/*
 * Copies the same four fields between the domain CustomFactor and the Room CustomFactorEntity, in
 * both directions. It does this through extension properties with default getters, so a class gets
 * both conversions just by implementing the interface.
 */
package com.caldaro.headache.profile.data.storage

import com.caldaro.headache.profile.domain.model.CustomFactor

interface CustomFactorStorageMapper {

    val CustomFactor.toEntity: CustomFactorEntity
        get() = CustomFactorEntity(
            id = id,
            name = name,
            isEnabled = isEnabled,
            creationTime = creationTime
        )

    val CustomFactorEntity.toModel: CustomFactor
        get() = CustomFactor(
            id = id,
            name = name,
            isEnabled = isEnabled,
            creationTime = creationTime
        )
}
