/*
 * Three action values for the gender registration step, NONE included.
 */
package com.caldaro.headache.register.view

enum class RegisterGenderAction { NONE, BACK_SELECTED, NEXT_SELECTED }
