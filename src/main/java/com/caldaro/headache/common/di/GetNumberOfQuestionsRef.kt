/*
 * Type token for GetNumberOfQuestions, made through an empty TypeReference subclass with
 * visibility checks suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetNumberOfQuestions
import com.github.salomonbrys.kodein.TypeReference

class GetNumberOfQuestionsRef : TypeReference<GetNumberOfQuestions>()
