/*
 * Lists genders whose toString yields a lowercase word, so MALE gives "male".
 */
package com.caldaro.headache.user.domain.model

enum class Gender {
    FEMALE,
    MALE,
    OTHER;

    override fun toString(): String = when (this) {
        FEMALE -> "female"
        MALE -> "male"
        OTHER -> "other"
    }
}
