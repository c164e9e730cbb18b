/*
 * Names numeric status codes so checks need no bare numbers.
 */
package com.caldaro.headache.common.api

object HttpStatus {
    const val NETWORK_TIMEOUT_ERROR = 598
    const val UNPARSABLE_STRING = 499
    // Unprocessable Entity
    const val UNPROCESSABLE_ENTITY = 422
}
