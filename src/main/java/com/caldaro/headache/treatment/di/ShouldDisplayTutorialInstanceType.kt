/*
 * Fixes ShouldDisplayTutorial as the TypeReference argument, so kodein can be asked for that type
 * by a concrete token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.tutorial.domain.ShouldDisplayTutorial
import com.github.salomonbrys.kodein.TypeReference

class ShouldDisplayTutorialInstanceType : TypeReference<ShouldDisplayTutorial>()
