/*
 * Names the two toggle requests a segment header click can send.
 */
package com.caldaro.headache.treatment.view.renderer.medicationoveruse

enum class ExpandCollapseAction {
    EXPAND, COLLAPSE
}
