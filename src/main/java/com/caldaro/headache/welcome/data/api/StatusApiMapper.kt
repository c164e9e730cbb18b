package com.caldaro.headache.welcome.data.api

import com.caldaro.headache.welcome.domain.model.ClientStatusState

/**
 * Mapper for api states to domain states.
 */
object StatusApiMapper {

    /**
     * Constant for the valid status.
     */
    private const val VALID = "valid"

    /**
     * Constant for the unknown status.
     */
    private const val UNKNOWN = "unknown"

    /**
     * Constant for the invalid status.
     */
    private const val INVALID = "invalid"

    /**
     * Maps the response data to a domain model.
     */
    fun map(response: ClientStatusResponse?): ClientStatusState = when {

        // A missing body maps to Unknown instead of failing.
        response == null -> ClientStatusState.Unknown

        // Invalid keeps the server message, which may be null.
        response.status == INVALID -> ClientStatusState.Invalid(response.message)

        response.status == VALID -> ClientStatusState.Valid

        // Matching is case-sensitive, so "VALID" or any other value falls through to Unknown.
        response.status == UNKNOWN -> ClientStatusState.Unknown

        else -> ClientStatusState.Unknown
    }
}
