package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.Answers
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Binding of [Answers] from the current local module to be later injected anywhere. */
internal object AppModuleBindDomain6 : (NoArgBindingKodein) -> Answers {
    /**
     * Ten arguments follow Answers' constructor order. Resolving WeatherAnswers and AnswersHistory
     * here builds their own dependencies first. Each call uses the untagged binding.
     */
    override fun invoke(it: NoArgBindingKodein) : Answers = Answers(
        it.kodein.Factory(AppModuleBindDomain6FactoryToken1(), AppModuleBindDomain6FactoryToken2(), null),
        it.kodein.Instance(AppModuleBindDomain6InstanceToken1(), null),
        it.kodein.Instance(AppModuleBindDomain6InstanceToken2(), null),
        it.kodein.Instance(AppModuleBindDomain6InstanceToken3(), null),
        it.kodein.Instance(AppModuleBindDomain6InstanceToken4(), null),
        it.kodein.Instance(AppModuleBindDomain6InstanceToken5(), null),
        it.kodein.Instance(AppModuleBindDomain6InstanceToken6(), null),
        it.kodein.Instance(AppModuleBindDomain6InstanceToken7(), null),
        it.kodein.Instance(AppModuleBindDomain6InstanceToken8(), null),
        it.kodein.Instance(AppModuleBindDomain6InstanceToken9(), null)
    )
}
