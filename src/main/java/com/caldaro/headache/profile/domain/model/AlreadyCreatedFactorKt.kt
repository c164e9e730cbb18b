/*
 * Maps a Factor, a CustomFactor or a plain name to AlreadyCreatedFactor; only Factor keeps its
 * icon URL, the others get null.
 */
@file:JvmName("AlreadyCreatedFactorKt")

package com.caldaro.headache.profile.domain.model

fun Factor.toAlreadyCreatedFactor() =
    AlreadyCreatedFactor(name, iconUrl)

fun CustomFactor.toAlreadyCreatedFactor() =
    AlreadyCreatedFactor(name, null)

fun String.toAlreadyCreatedFactor() =
    AlreadyCreatedFactor(this, null)
