/*
 * Names the two ends of an edit field for setCursorPosition.
 */
package com.caldaro.headache.common.android

enum class CursorPosition {
    START,
    END,
}
