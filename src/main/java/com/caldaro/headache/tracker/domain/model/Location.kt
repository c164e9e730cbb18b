/*
 * Pairs a place name with its Coordinates.
 */
package com.caldaro.headache.tracker.domain.model

data class Location(val name: String, val coordinates: Coordinates)
