/*
 * Binding body that fetches the untagged AppDatabase through AnswerDaoAppDatabaseTypeRef and
 * returns the AnswerDao that database hands out.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.storage.AppDatabase
import com.caldaro.headache.diary.data.storage.answer.AnswerDao
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val answerDaoFactory: NoArgBindingKodein.() -> AnswerDao = {
    kodein.Instance<AppDatabase>(AnswerDaoAppDatabaseTypeRef(), null).answerDao()
}
