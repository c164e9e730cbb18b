/*
 * Drives a screen for choosing which factors of one module are tracked. On creation it loads the
 * editable modules and the factor definitions, picks the module whose id equals moduleId, and
 * publishes a list of items to the view model. Each toggle changes the in-memory answer map, saves
 * the whole map through updateModules and rebuilds the list. moduleId must be set before
 * ON_CREATE, and currentModule and currentFactors are assigned only when both loads succeed.
 */
package com.caldaro.headache.profile.presenter

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.modules.domain.model.Module
import com.caldaro.headache.modules.domain.usecase.GetEditableModules
import com.caldaro.headache.modules.domain.usecase.UpdateModules
import com.caldaro.headache.profile.domain.model.Factor
import com.caldaro.headache.profile.domain.usecase.GetFactors
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel
import kotlin.coroutines.CoroutineContext

class CustomTrackerEditionPresenter(
  override val asyncContext: CoroutineContext,
  private val getFactors: GetFactors,
  private val getEditableModules: GetEditableModules,
  private val updateModules: UpdateModules,
  private val tracker: ProfileStatsTracker
) : LifecycleObserver, AsyncExecutor, CustomTrackerEditionListener, TextResourceCreator {

  companion object {
    private const val MODULE_SEPARATOR = "."
  }

  val viewModel: CustomTrackerEditionViewModel = CustomTrackerEditionViewModel()
  /**
   * Also the prefix of question ids, which take the form "<moduleId>.<factorKey>".
   */
  lateinit var moduleId: String
  private lateinit var currentFactors: Map<String, Factor>
  private lateinit var currentModule: Module
  /**
   * Keyed by question id; replaced by the stored answers on create, then changed by edits and
   * always sent whole to updateModules.
   */
  private var moduleAnswers: MutableMap<String, Boolean> = mutableMapOf()

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() = async {
    viewModel.isLoading.setForced(true)

    val userModules = await {
      getEditableModules()
    }

    if (userModules == null) {
      viewModel.error.setForced(true)
      viewModel.isLoading.setForced(false)
      return@async
    }

    moduleAnswers = userModules.factors.toMutableMap()

    val factors = await {
      getFactors()
    }

    // A null modules list or no matching id both lead to the error branch.
    val module = userModules.modules?.firstOrNull { it.id == moduleId }

    if (factors != null && module != null) {
      currentFactors = factors
      currentModule = module

      val factorList = computeFactorList(currentModule, currentFactors)
      viewModel.factors.set(CustomTrackerEditionViewModel.Factors(factorList))
    } else {
      viewModel.error.setForced(true)
    }

    viewModel.isLoading.setForced(false)
  }

  override fun onBackSelected() {
    viewModel.isGoingBack.set(true)
  }

  override fun onNextSelected() {
    viewModel.isShowingOptions.setForced(true)
  }

  override fun onFactorEdited(identifier: String, enabled: Boolean) {
    tracker.trackEditModule(moduleId)
    moduleAnswers[identifier] = enabled
    updateFactorModules()
  }

  override fun onInfoTapped(factorId: String) {
    // With moduleId "m", the id "m.x" looks up "x"; an id without that prefix is used unchanged,
    // and unknown keys are ignored.
    val qualifiedFactorId = factorId.removePrefix("$moduleId$MODULE_SEPARATOR")
    val factor = currentFactors[qualifiedFactorId]
    if (factor != null) {
      viewModel.factorInfo.setForced(factor)
    }
  }

  fun toggleAllFactors(isEnabled: Boolean) {
    tracker.trackEditModule(moduleId)
    // Sets every question of the module, including ones with no known factor, before a single
    // save.
    currentModule.questions.forEach { moduleAnswers[it.id] = isEnabled }
    updateFactorModules()
  }

  private fun updateFactorModules() = async {
    viewModel.isLoading.setForced(true)
    // Set before the save finishes, so it stays true even when the save fails.
    viewModel.hasModulesChanged.set(true)
    val result = await {
      updateModules(moduleAnswers)
    }
    // On failure the list is not rebuilt, so the view keeps its old state while moduleAnswers
    // already holds the edit.
    if (!result) {
      viewModel.error.setForced(true)
    } else {
      val factorList = computeFactorList(currentModule, currentFactors)
      viewModel.factors.set(CustomTrackerEditionViewModel.Factors(factorList))
    }
    viewModel.isLoading.setForced(false)
  }

  private fun computeFactorList(
    module: Module,
    factorMap: Map<String, Factor>
  ): List<CustomTrackerEditionViewModel.Item> {
    // Side effect: the title is refreshed each time the list is computed.
    viewModel.moduleTitle.value = module.name

    val items = mutableListOf<CustomTrackerEditionViewModel.Item>()
    items.add(CustomTrackerEditionViewModel.Item.Description(module.definition))

    for (subModule in module.questions) {
      // The key is the text after the first separator, so "m.x.y" gives "x.y" and an id with no
      // separator is used whole; questions with no matching factor get no item and no separator.
      val factor = factorMap[subModule.id.substringAfter(MODULE_SEPARATOR)]
      if (factor != null) {
        val factorItem = CustomTrackerEditionViewModel.Item.Factor(
            subModule.id,
            factor.name,
            factor.definition,
            Uri.parse(factor.iconUrl),
            (moduleAnswers[subModule.id] ?: true)
        )
        items.add(factorItem)
        items.add(CustomTrackerEditionViewModel.Item.Separator)
      }
    }
    return items
  }
}
