/*
 * Copies latitude, longitude and epoch-millisecond time from an Android Location into a
 * GpsLocation.
 */
package com.caldaro.headache.tracker.data

import android.location.Location

fun Location.toGpsLocation() = GpsLocation(latitude, longitude, time)
