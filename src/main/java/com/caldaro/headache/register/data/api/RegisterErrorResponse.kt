/*
 * Error body whose message RegisterApiClient matches to known registration errors.
 */
package com.caldaro.headache.register.data.api

data class RegisterErrorResponse(val message: String?)
