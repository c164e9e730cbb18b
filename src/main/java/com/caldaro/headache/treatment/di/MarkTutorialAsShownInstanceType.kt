/*
 * Fixes MarkTutorialAsShown as the TypeReference argument, giving kodein lookups a concrete token
 * for that type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.tutorial.domain.MarkTutorialAsShown
import com.github.salomonbrys.kodein.TypeReference

class MarkTutorialAsShownInstanceType : TypeReference<MarkTutorialAsShown>()
