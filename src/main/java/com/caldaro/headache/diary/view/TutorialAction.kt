/*
 * Values emitted through DiaryViewModel.tutorialAction; the enum defines a single constant.
 */
package com.caldaro.headache.diary.view

enum class TutorialAction {
    SHOW_SCHEDULED_MESSAGE_DAY_ONE
}
