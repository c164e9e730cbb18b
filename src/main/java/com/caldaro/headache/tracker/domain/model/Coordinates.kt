/*
 * Latitude and longitude as a data class, so equality and hashing use both values.
 */
package com.caldaro.headache.tracker.domain.model

data class Coordinates(val latitude: Double, val longitude: Double)
