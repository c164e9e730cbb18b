package com.caldaro.headache.common.kotlin

/**
 * A [Result] is a biased sum of two types: a failure or a success.
 **/
sealed class Result<out F, out S> {
    /**
     * Nothing fills the unused side, so each case fits any Result through covariance.
     */
    data class Failure<out F>(val error: F) : Result<F, Nothing>()
    data class Success<out S>(val value: S) : Result<Nothing, S>()

    // forcedValue holds the success value and failure the error; the other one is null
    val forcedValue: S? get() = when (this) {
        is Failure -> null
        is Success -> value
    }

    /**
     * Returns null for Success, so a nullable F hides which case it was.
     */
    val failure: F? get() = when (this) {
        is Failure -> error
        is Success -> null
    }
}
