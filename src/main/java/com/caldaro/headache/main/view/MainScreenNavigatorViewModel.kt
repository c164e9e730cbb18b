/*
 * Observable holder for the routing action the presenter publishes to the navigator.
 */
package com.caldaro.headache.main.view

import androidx.databinding.ObservableField

data class MainScreenNavigatorViewModel(val action: ObservableField<MainScreenNavigatorAction> = ObservableField())
