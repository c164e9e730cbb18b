/*
 * Holds a fix's latitude and longitude and its time in epoch milliseconds.
 */
package com.caldaro.headache.tracker.data

data class GpsLocation(
    val latitude: Double,
    val longitude: Double,
    val time: Long // UTC Epoch
)
