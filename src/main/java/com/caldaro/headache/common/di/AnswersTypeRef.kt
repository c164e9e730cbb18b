/*
 * Gives Kodein a type token for Answers, read at runtime from this subclass's generic superclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.Answers
import com.github.salomonbrys.kodein.TypeReference

internal class AnswersTypeRef : TypeReference<Answers>()
