/*
 * Lists the toolbar styles; FLAT is the only one defined.
 */
package com.caldaro.headache.common.view.toolbar

enum class ToolbarStyle {

    FLAT
}
