/*
 * Registers a lifecycle observer on the given lifecycle and returns that same observer, so binding
 * can be chained inline.
 */
package com.caldaro.headache.common.view.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

infix fun <T : LifecycleObserver> T.bindTo(lifecycle: Lifecycle): T
		= apply { lifecycle.addObserver(this) }

@JvmName("bindObserverTo")
fun <T : LifecycleObserver> bindTo(observer: T, lifecycle: Lifecycle): T = observer.bindTo(lifecycle)
