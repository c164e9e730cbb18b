package com.caldaro.headache.common.view.fastscroll

/**
 * Holds one fast-scroll entry's label, and equality compares only that text.
 */
data class FastScrollItem(val text: String)
