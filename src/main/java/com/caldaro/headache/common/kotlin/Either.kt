package com.caldaro.headache.common.kotlin

/**
 * An Either is a biased sum of two types.
 **/
sealed class Either<out L, out R> {
    /**
     * Nothing fills the unused side, so each case fits any Either through covariance.
     */
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()

    // by convention, left and right are used to represent failure and success respectively
    val left: L? get() = when (this) {
        is Left -> value
        is Right -> null
    }

    /**
     * Returns null for Left, so a nullable R can't tell Left from null.
     */
    val right: R? get() = when (this) {
        is Left -> null
        is Right -> value
    }
}
