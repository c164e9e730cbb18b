package com.caldaro.headache.common.kotlin

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Round a [Float] to the [Int] value *above* it.
 *
 * @return The [Int] value closest to infinity which is greater than or equal to this [Float], if this
 *     represents a whole number. If not, it will be one number above that whole number.
 */
fun Float.toIntCeiling() = ceil(this).toInt()

/**
 * mod for Int
 */
infix fun Int.mod(b: Int): Int =
    this.rem(b).let { if (it < 0) it + b else it }

/**
 * Always retrieve a value between [minValue] and [maxValue]
 */
fun Int.clamp(minValue: Int, maxValue: Int): Int =
    max(minValue, min(this, maxValue))

/**
 * Always retrieve a value between [minValue] and [maxValue]
 */
fun Float.clamp(minValue: Float, maxValue: Float): Float =
    max(minValue, min(this, maxValue))
