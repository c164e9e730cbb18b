/*
 * Lists three states of an input: initial, typing and done.
 */
package com.caldaro.headache.treatment.presenter

enum class InputState {
    INITIAL,
    TYPING,
    DONE
}
