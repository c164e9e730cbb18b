/*
 * Pairs a username with its password as one credentials value.
 */
package com.caldaro.headache.profile.domain.model

data class UserAccount(
    val username: String,
    val password: String,
)
