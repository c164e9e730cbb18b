/*
 * Pairs the configurations a log button shows when unselected and selected.
 */
package com.caldaro.headache.diary.view.pages

data class LogViewsConfigurations(
    val notSelectedConfiguration: LogViewsConfiguration,
    val selectedConfiguration: LogViewsConfiguration
)
