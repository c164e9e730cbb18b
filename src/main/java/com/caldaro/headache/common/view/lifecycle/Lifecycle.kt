package com.caldaro.headache.common.view.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Registers the receiver on the lifecycle and returns it for chaining.
 */
fun <T : LifecycleObserver> T.bindTo(lifecycle: Lifecycle): T
		= apply { lifecycle.addObserver(this) }
