/*
 * Turns the modules-and-factors domain model into the flat row list shown on the custom tracker
 * screen. toViewModel drives the flow: toItems builds one row per visible module, each followed by
 * a Separator, and takes each row's factor totals from questionCount. withTitleAndDescription then
 * puts a Description row in front.
 */
package com.caldaro.headache.profile.view.customtracker

import android.net.Uri
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.modules.domain.model.AllModulesAndFactors
import com.caldaro.headache.modules.domain.model.Module
import com.caldaro.headache.modules.domain.model.ModuleStatus
import com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel.Item

interface CustomTrackerMapper : TextResourceCreator {

    fun AllModulesAndFactors.toViewModel(isUserPremium: Boolean): CustomTrackerViewModel.Modules {
        return CustomTrackerViewModel.Modules(
                withTitleAndDescription(
                        items = modules.toItems(allModulesAndFactors = this),
                        isUserPremium = isUserPremium
                )
        )
    }

    private fun withTitleAndDescription(
            items: List<Item>,
            isUserPremium: Boolean
    ): List<Item> {
        // The Description row is added even when modules is null, so the list then holds only that
        // row.
        val titleAndDescription = Item.Description(
                isUserPremium = isUserPremium
        )
        return listOf(titleAndDescription) + items
    }

    private fun List<Module>?.toItems(allModulesAndFactors: AllModulesAndFactors): List<Item> =
            if (this == null) {
                emptyList()
            } else {
                // Example: modules [A ENABLED, B HIDDEN, C DISABLED] give Separator, A, Separator,
                // C, Separator. A is editable and C is not.
                listOf<Item>(Item.Separator) + flatMap {
                    when (it.status) {
                        // A hidden module adds neither a row nor its trailing Separator, so
                        // separators never double up.
                        ModuleStatus.HIDDEN -> listOf<Item>()
                        else -> {
                            val (numberOfFactors, numberOfSelectedFactors) = allModulesAndFactors.questionCount(it.id)
                            listOf(
                                    it.toItem(isEditable = it.status == ModuleStatus.ENABLED,
                                            totalFactors = numberOfFactors,
                                            enabledFactors = numberOfSelectedFactors
                                    ),
                                    Item.Separator
                            )
                        }
                    }
                }
            }

    /**
     * Returns (number of named questions, how many of those are selected) for the module with the
     * given id. It returns 0 to 0 when modules or that module's questions are null.
     */
    private fun AllModulesAndFactors.questionCount(moduleIdentifier: String): Pair<Int, Int> {
        val questions = modules
                ?.first { it.id == moduleIdentifier }
                ?.questions ?: return 0 to 0
        var count = 0
        var selectedCount = 0
        questions.forEach {
            // Entries with an empty name are not counted in either total.
            val isQuestion = it.name.isNotEmpty()
            if(isQuestion) {
                count++
                // a factor without an explicit "false" entry counts as selected
                val factorSelected = factors[it.id] != false
                // Example: names "x", "" and "y", with factors mapping only x's id to false, give
                // 2 to 1.
                if(factorSelected) {
                    selectedCount++
                }
            }
        }
        return count to selectedCount
    }

    /**
     * The icon URL string is parsed into a Uri here, so the renderer can load it directly.
     */
    fun Module.toItem(
            isEditable: Boolean,
            totalFactors: Int,
            enabledFactors: Int
    ): Item =
            Item.Module(
                    id,
                    name,
                    definition,
                    totalFactors,
                    enabledFactors,
                    Uri.parse(iconUrl),
                    isEditable,
                    true
            )

}
