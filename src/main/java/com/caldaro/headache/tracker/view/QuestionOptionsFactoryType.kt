/*
 * Kodein type token for looking up the options adapter factory; the suppressions allow extending
 * the library's token class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.view

import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter
import com.github.salomonbrys.kodein.TypeReference

internal class QuestionOptionsFactoryType : TypeReference<QuestionOptionsAdapter.Factory>()
