/*
 * Captures the same nested QuestionOptionsAdapter.Factory type as
 * QuestionOptionsAdapterFactoryBindTypeRef, through a separate TypeReference subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter
import com.github.salomonbrys.kodein.TypeReference

class QuestionOptionsAdapterFactoryProviderTypeRef : TypeReference<QuestionOptionsAdapter.Factory>()
