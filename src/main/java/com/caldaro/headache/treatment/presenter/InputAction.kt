/*
 * Lists two ways of entering a value: typing or selecting.
 */
package com.caldaro.headache.treatment.presenter

enum class InputAction {
    TYPE,
    SELECT
}
