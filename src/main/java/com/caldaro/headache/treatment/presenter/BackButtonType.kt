/*
 * Two choices for the back button: CLOSE or BACK.
 */
package com.caldaro.headache.treatment.presenter

enum class BackButtonType {
    CLOSE, BACK
}
