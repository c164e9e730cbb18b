/*
 * Trims a label and turns each remaining space into an underscore, so " my tag " becomes "my_tag".
 */
package com.caldaro.headache.common.tracking

fun String.toAnalyticsTag(): String = trim().replace(" ", "_")
