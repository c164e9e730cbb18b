package com.caldaro.headache.testing

/**
 * An annotation to mark classes as open for testing.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
