/*
 * Builds a RegisterProcess by resolving its five dependencies from the Kodein container passed in
 * when the binding runs. Each anonymous TypeReference subclass carries its generic type at
 * runtime, so Kodein can look the dependency up by exact type. The lookups run one after another,
 * so the first missing binding stops construction with Kodein's exception and the later lookups
 * never run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.register.di

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.login.domain.model.Session
import com.caldaro.headache.register.data.api.RegisterApiClient
import com.caldaro.headache.register.data.storage.RegisterStorage
import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Provider body for RegisterProcess, so every request builds a new instance from freshly resolved
 * dependencies.
 */
internal object RegisterProcessBinding: (NoArgBindingKodein) -> RegisterProcess {
	override fun invoke(receiver: NoArgBindingKodein): RegisterProcess {
	  // Each lookup resolves the untagged binding for that exact type (the null tag), and Kodein
	  // throws if none is bound here or in an imported module.
	  val storage = receiver.kodein.Instance(object : TypeReference<RegisterStorage>() {
	  
	  }, null)
	  val client = receiver.kodein.Instance(object : TypeReference<RegisterApiClient>() {
	  
	  }, null)
	  val currentUserStorage = receiver.kodein.Instance(object : TypeReference<CurrentUserStorage>() {
	  
	  }, null)
	  val session = receiver.kodein.Instance(object : TypeReference<Session>() {
	  
	  }, null)
	  val time = receiver.kodein.Instance(object : TypeReference<Time>() {
	  
	  }, null)
	  // The arguments reach the constructor by position, so their order has to match
	  // RegisterProcess's parameter list.
	  return RegisterProcess(storage, client, currentUserStorage, session, time)
	}
}
