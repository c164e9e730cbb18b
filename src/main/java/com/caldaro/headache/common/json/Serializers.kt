/*
 * Declares file-private copies of the two editability string prefixes.
 */
package com.caldaro.headache.common.json

private const val NON_EDITABLE_KEY = "NonEditable-"

private const val EDITABLE_KEY = "Editable-"
