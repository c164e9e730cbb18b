/*
 * Accepts a password with eight or more characters, a letter-class match and a digit: "abcdefg1"
 * passes, "abcdefgh" fails.
 */
package com.caldaro.headache.register.view

object PasswordValidator {
    private const val MIN_NUMBER_OF_CHARACTERS: Int = 8

    operator fun invoke(password: String): Boolean {
        val isLong = password.count() >= MIN_NUMBER_OF_CHARACTERS
        val hasLetters = password.contains(Regex("[a-z,A-Z]"))
        val hasDigits = password.contains(Regex("\\d"))

        return isLong && hasLetters && hasDigits
    }
}
