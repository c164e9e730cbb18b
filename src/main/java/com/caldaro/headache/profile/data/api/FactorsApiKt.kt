/*
 * Path separator removed from icon paths before they are appended to the base URL.
 */
package com.caldaro.headache.profile.data.api

internal const val PATH_SEPARATOR = "/"
