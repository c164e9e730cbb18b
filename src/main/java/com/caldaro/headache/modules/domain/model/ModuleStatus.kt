/*
 * Lists the states a module or question can have; only ENABLED counts as editable.
 */
package com.caldaro.headache.modules.domain.model

enum class ModuleStatus {
    MANDATORY,
    ENABLED,
    DISABLED,
    HIDDEN
}
