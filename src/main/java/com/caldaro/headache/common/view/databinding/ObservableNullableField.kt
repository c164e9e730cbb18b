/*
 * ObservableField whose starting value is null when none is given.
 */
package com.caldaro.headache.common.view.databinding

import androidx.databinding.ObservableField

class ObservableNullableField<T>(value: T? = null) : ObservableField<T>(value)
