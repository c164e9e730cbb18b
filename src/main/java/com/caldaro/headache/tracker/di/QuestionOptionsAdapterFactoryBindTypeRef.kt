/*
 * Captures the nested type QuestionOptionsAdapter.Factory in a TypeReference subclass, so Kodein
 * can read it at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter
import com.github.salomonbrys.kodein.TypeReference

class QuestionOptionsAdapterFactoryBindTypeRef : TypeReference<QuestionOptionsAdapter.Factory>()
