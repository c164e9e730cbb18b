package com.caldaro.headache.register.view

/**
 * The three gender values, fixed in declaration order.
 */
enum class GenderOption { FEMALE, MALE, OTHER }
