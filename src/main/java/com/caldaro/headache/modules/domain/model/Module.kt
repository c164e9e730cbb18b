/*
 * Describes one module with its status, disabled flag and the questions it holds.
 */
package com.caldaro.headache.modules.domain.model

data class Module(
    val id: String,
    val name: String,
    val isDisabled: Boolean,
    val definition: String,
    val iconUrl: String,
    val status: ModuleStatus,
    val questions: List<SubModule>
)
