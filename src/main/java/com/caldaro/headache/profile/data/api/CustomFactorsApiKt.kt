/*
 * Factor that turns custom-factor creation seconds into milliseconds.
 */
package com.caldaro.headache.profile.data.api

internal const val MILLISECONDS_PER_SECOND = 1_000
