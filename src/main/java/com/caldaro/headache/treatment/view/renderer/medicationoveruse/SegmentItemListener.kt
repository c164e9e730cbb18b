/*
 * Single callback through which a segment item reports an ExpandCollapse value.
 */
package com.caldaro.headache.treatment.view.renderer.medicationoveruse

interface SegmentItemListener {
  fun onExpandCollapse(expandCollapse: ExpandCollapse)
}
