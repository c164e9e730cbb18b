/*
 * Builds the diary feature's dependency graph: calling DiaryModule() returns a module that
 * includes the digital report and tracker modules, then binds the presenter, use cases, domain
 * models and DAOs. Every binding here is a provider, so each lookup runs its block again and
 * builds a new object. Each instance() call is resolved by the type of the constructor parameter
 * it fills. The DAO bindings need an AppDatabase binding that this module does not declare.
 */
package com.caldaro.headache.diary.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.common.storage.AppDatabase
import com.caldaro.headache.diary.data.storage.snapshot.MidasGradeDao
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotDao
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryDao
import com.caldaro.headache.diary.domain.model.QuestionnaireAnswers
import com.caldaro.headache.diary.domain.model.Snapshots
import com.caldaro.headache.diary.domain.usecase.DeleteAnswersByDay
import com.caldaro.headache.diary.domain.usecase.GetAllNonAnsweredQuestions
import com.caldaro.headache.diary.domain.usecase.GetNextQuestionForValidation
import com.caldaro.headache.diary.domain.usecase.GetQuestionnaireAnswersForDay
import com.caldaro.headache.diary.domain.usecase.GetSnapshotsReport
import com.caldaro.headache.diary.domain.usecase.NeedsParentalConsent
import com.caldaro.headache.diary.domain.usecase.SetSnapshotsDirty
import com.caldaro.headache.diary.presenter.DiaryPresenter
import com.caldaro.headache.digitalreport.di.DigitalReportModule
import com.caldaro.headache.tracker.di.TrackerModule
import com.caldaro.headache.tracker.domain.usecase.GetLastQuestion
import com.caldaro.headache.tracker.domain.usecase.IsQuestionnaireFinished
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object DiaryModule {

    /**
     * The invoke operator lets callers write DiaryModule(), and each call builds a new module
     * value.
     */
    operator fun invoke() = module {
        // The digital report and tracker bindings are added through the shared overriding helper
        // before this module's own bindings.
        overriding(DigitalReportModule())
        overriding(TrackerModule())
        // Each of the fifteen instance() calls takes its type from the DiaryPresenter constructor
        // parameter in the same position. Adding, removing or reordering those parameters
        // therefore changes what is resolved here without any edit. A parameter type with no
        // binding fails when the presenter is requested, not at compile time.
        bind<DiaryPresenter>() with provider {
            DiaryPresenter(
                instance(), instance(), instance(),
                instance(), instance(), instance(),
                instance(), instance(), instance(),
                instance(), instance(), instance(),
                instance(), instance(), instance()
            )
        }
        bind<GetNextQuestionForValidation>() with provider {
            GetNextQuestionForValidation(
                instance()
            )
        }
        bind<GetSnapshotsReport>() with provider {
            GetSnapshotsReport(
                instance()
            )
        }
        bind<GetAllNonAnsweredQuestions>() with provider {
            GetAllNonAnsweredQuestions(
                instance()
            )
        }
        bind<GetQuestionnaireAnswersForDay>() with provider {
            GetQuestionnaireAnswersForDay(
                instance()
            )
        }
        // These two use cases come from the tracker package but are bound here as well.
        bind<IsQuestionnaireFinished>() with provider { IsQuestionnaireFinished(instance()) }
        bind<GetLastQuestion>() with provider { GetLastQuestion(instance()) }

        bind<Snapshots>() with provider {
            Snapshots(instance(), instance(), instance(), instance(), instance())
        }
        bind<QuestionnaireAnswers>() with provider {
            // The second argument is a tagged factory, not an object. The "BaseQuestionnaire" tag
            // must match a factory binding whose argument and result types fit
            // QuestionnaireAnswers's second parameter.
            QuestionnaireAnswers(instance(), factory("BaseQuestionnaire"))
        }

        // Each lookup asks AppDatabase for the DAO again rather than holding one here.
        bind<SnapshotDao>() with provider { instance<AppDatabase>().snapshotDao() }
        bind<SnapshotSummaryDao>() with provider { instance<AppDatabase>().snapshotSummaryDao() }
        bind<MidasGradeDao>() with provider { instance<AppDatabase>().midasGradeDao() }

        // These use cases take a single dependency each, which is resolved by type like the
        // bindings above.
        bind<DeleteAnswersByDay>() with provider { DeleteAnswersByDay(instance()) }
        bind<NeedsParentalConsent>() with provider { NeedsParentalConsent(instance()) }
        bind<SetSnapshotsDirty>() with provider { SetSnapshotsDirty(instance()) }
    }
}
