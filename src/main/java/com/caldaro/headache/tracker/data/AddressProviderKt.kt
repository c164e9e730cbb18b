/*
 * Copies the four name fields of an Android Address into a LocationAddress.
 */
package com.caldaro.headache.tracker.data

import android.location.Address

fun Address.toLocationAddress() =
    LocationAddress(featureName, locality, adminArea, countryName)
