/*
 * Null-safe greater-than: a null receiver always gives false.
 */
package com.caldaro.headache.common.kotlin

infix fun Int?.isGreaterThan(other: Int) = this != null && this > other
