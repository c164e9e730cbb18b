/*
 * Navigation requests the legal notice view model can carry; NONE triggers nothing.
 */
package com.caldaro.headache.profile.view

enum class LegalNoticeStatus {
    NONE,
    INSTRUCTIONS_SELECTED
}
