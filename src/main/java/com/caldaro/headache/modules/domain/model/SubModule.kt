/*
 * Describes one question inside a module, with its own status, disabled flag and subquestion ids.
 */
package com.caldaro.headache.modules.domain.model

data class SubModule(
    val id: String,
    val name: String,
    val isDisabled: Boolean,
    val definition: String,
    val iconUrl: String,
    val status: ModuleStatus,
    val subquestionIds: List<String>
)
