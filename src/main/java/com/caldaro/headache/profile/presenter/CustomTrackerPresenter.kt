/*
 * Drives the custom tracker screen by loading, on each resume, the current user and then the
 * editable modules, and publishing the mapped modules or an error flag to viewModel. The view
 * model's isLoading flag brackets that work. The other handlers only write view-model flags or
 * start a daily questionnaire sync.
 */
package com.caldaro.headache.profile.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.modules.domain.usecase.GetEditableModules
import com.caldaro.headache.profile.view.customtracker.CustomTrackerMapper
import com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.SyncQuestions
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import kotlin.coroutines.CoroutineContext

class CustomTrackerPresenter(
    override val asyncContext: CoroutineContext,
    private val getEditableModules: GetEditableModules,
    private val getCurrentUser: GetCurrentUser,
    private val syncQuestions: SyncQuestions
) : LifecycleObserver,
    AsyncExecutor,
    CustomTrackerListener,
    CustomTrackerMapper,
    TextResourceCreator {

    val viewModel = CustomTrackerViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = async {
        viewModel.isLoading.setForced(true)

        // A null user ends the load before any module fetch, so only the error state is shown.
        val user = await { getCurrentUser().forcedValue }
        if (user == null) {
            viewModel.error.setForced(true)
            viewModel.isLoading.setForced(false)
            return@async
        }

        val modules = await { getEditableModules() }
        // Both outcomes clear isLoading, so the screen leaves its loading state whether the fetch
        // succeeded or not.
        if (modules != null) {
            // toViewModel comes from CustomTrackerMapper and takes the user's premium flag along
            // with the modules.
            viewModel.modules.set(modules.toViewModel(user.hasPremium))
            viewModel.isLoading.setForced(false)
        } else {
            viewModel.error.setForced(true)
            viewModel.isLoading.setForced(false)
        }
    }

    fun onModulesChanged() = async {
        // Re-sync the daily questionnaire so it reflects the edited modules
        await { syncQuestions(Questionnaire.Type.Daily) }
    }

    override fun onShowInformationSelected() {
        viewModel.isShowingInformation.setForced(true)
    }

    /**
     * Records the tapped module id in the view model.
     */
    fun onModuleSelected(id: String) {
        viewModel.isTappingModule.setForced(id)
    }
}
