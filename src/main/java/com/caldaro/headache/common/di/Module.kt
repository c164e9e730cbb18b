/*
 * Helpers for override-friendly Kodein setup. module() creates modules whose bindings may override
 * silently, and add and overriding import a module with overriding allowed.
 */
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.conf.ConfigurableKodein

fun module(init: Kodein.Builder.() -> Unit = {}): Kodein.Module =
  Kodein.Module(allowSilentOverride = true, init = init)

fun ConfigurableKodein.add(module: Kodein.Module) {
  addImport(module, allowOverride = true)
}

fun Kodein.Builder.overriding(module: Kodein.Module) {
  import(module, allowOverride = true)
}
