/*
 * Callback for page selection and change events; Page is contravariant.
 */
package com.caldaro.headache.treatment.view

interface Listener<in Page> {
    fun onItemSelected(selectedItem: Page)

    fun onItemChanged(currentItem: Page)
}
