/*
 * Row types for a country list: selectable countries and section headings.
 */
package com.caldaro.headache.profile.view

sealed class CountryItem {

    data class Country(val name: String, val isSelected: Boolean) : CountryItem()

    data class Section(val title: String) : CountryItem()
}
