@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.user.domain.usecase.SetCurrentUserDirty
import com.github.salomonbrys.kodein.TypeReference

/** Reference to type of SetCurrentUserDirty stored in DI */
@Suppress("ClassName")
class SendAllAnswersDirtyRef: TypeReference<SetCurrentUserDirty>()
