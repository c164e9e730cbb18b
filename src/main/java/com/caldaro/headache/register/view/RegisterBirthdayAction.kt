/*
 * Navigation requests from the birthday screen; NONE asks for nothing.
 */
package com.caldaro.headache.register.view

enum class RegisterBirthdayAction { NONE, BACK_SELECTED, NEXT_SELECTED }
