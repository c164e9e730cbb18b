/*
 * Declares one read-only flag, throwError, which each implementer supplies.
 */
package com.caldaro.headache.common

interface IllegalStateStrategy {
    val throwError: Boolean
}
