@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.Answers
import com.github.salomonbrys.kodein.TypeReference

/** Reference to type of Answers stored in DI */
@Suppress("ClassName")
class SendAllAnswersAnswersRef: TypeReference<Answers>()
