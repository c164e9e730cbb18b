/*
 * Holds the optional reason and message of an API error.
 */
package com.caldaro.headache.common.api

data class ApiErrorResponse(val reason: String?, val message: String?)
