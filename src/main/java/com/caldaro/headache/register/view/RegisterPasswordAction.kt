/*
 * Steps the password screen can request; NONE is the idle default.
 */
package com.caldaro.headache.register.view

enum class RegisterPasswordAction{
    NONE,
    BACK_SELECTED,
    NEXT_SELECTED;
}
