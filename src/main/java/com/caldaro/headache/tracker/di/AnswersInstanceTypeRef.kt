/*
 * Subclasses Kodein's TypeReference to carry Answers as a superclass type argument that reflection
 * can read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.domain.model.Answers
import com.github.salomonbrys.kodein.TypeReference

class AnswersInstanceTypeRef : TypeReference<Answers>()
