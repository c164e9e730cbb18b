/*
 * Mapping helpers that turn response models into SuspectedTrigger domain objects.
 */
package com.caldaro.headache.individualmaps.data.api

import com.caldaro.headache.individualmaps.domain.model.SuspectedTrigger

interface SuspectedTriggersApiClientMapper {
    /**
     * The whole URL, base included, is lowercased, and no slash is inserted, so baseUrl must end
     * with one.
     */
    fun SuspectedTriggersResponse.getIconUrl(baseUrl: String): String =
        "${baseUrl}icons/2x/$icon".toLowerCase()

    /**
     * A null list maps to null, and a missing advice becomes an empty string.
     */
    fun List<SuspectedTriggersResponse>?.toSuspectedTriggers(baseUrl: String) = this?.map { response ->
        SuspectedTrigger(
            id = response.identifier,
            name = response.name,
            advice = response.advice.orEmpty(),
            iconUrl = response.getIconUrl(baseUrl),
            pValue = response.pValue
        )
    }
}
