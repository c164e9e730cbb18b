/*
 * Null-tolerant list helpers; secondOrNull gives null for lists shorter than two.
 */
package com.caldaro.headache.common.kotlin

fun <T> List<T>?.isNotNullOrEmpty() = !this.isNullOrEmpty()

fun <T> List<T>.secondOrNull(): T? = if (this.size < 2) null else this[1]
