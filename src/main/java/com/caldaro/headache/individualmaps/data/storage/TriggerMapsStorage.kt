/*
 * Persists an AllTriggerMaps value in Preferences as one JSON string per list, a boolean flag, a
 * progress entry and the day it was written. The progress entry goes under one of two keys chosen
 * by its subtype. setAll always clears every key before writing, and clear is also the reset path
 * for stale data. getAll rebuilds the value only when the stored day passes the staleness check
 * and every list key and one progress key are present. isEmpty repeats the day check alone.
 */
package com.caldaro.headache.individualmaps.data.storage

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps.Factor
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps.Progress.Finished
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps.Progress.Ongoing
import com.caldaro.headache.individualmaps.domain.model.SuspectedTrigger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TriggerMapsStorage(
    private val preferences: Preferences,
    private val time: Time,
    private val gson: Gson,
) : ClearableStorage {
    /**
     * Preference keys for each part; clear removes all nine.
     */
    companion object {
        private const val SUSPECTED_TRIGGERS = "Trigger maps suspected triggers"
        private const val ARE_SUSPECTED_TRIGGERS_FINISHED = "Trigger maps suspected triggers are finished"
        private const val PROTECTOR_FACTORS = "Trigger maps protector factors"
        private const val TRIGGER_FACTORS = "Trigger maps trigger factors"
        private const val NO_ASSOCIATION_FACTORS = "Trigger maps no association factors"
        private const val INSUFFICIENT_DATA_FACTORS = "Trigger maps insufficient data factors"
        private const val PROGRESS_ONGOING = "Trigger maps progress ongoing"
        private const val PROGRESS_FINISHED = "Trigger maps progress finished"
        private const val LAST_TRIGGER_MAPS_CACHE_DAY = "Last trigger maps cache day"
    }

    fun setAll(value: AllTriggerMaps?) {
        // Clearing first removes both progress keys, so an old Ongoing entry cannot outlive a new
        // Finished one; getAll reads the Ongoing key first and would otherwise return the old
        // progress.
        clear()
        if (value == null) {
            return
        }
        preferences.set(SUSPECTED_TRIGGERS, gson.toJson(value.suspectedTriggers))
        preferences.set(ARE_SUSPECTED_TRIGGERS_FINISHED, value.areSuspectedTriggersFinished)
        preferences.set(PROTECTOR_FACTORS, gson.toJson(value.protectorFactors))
        preferences.set(TRIGGER_FACTORS, gson.toJson(value.triggerFactors))
        preferences.set(NO_ASSOCIATION_FACTORS, gson.toJson(value.noAssociationFactors))
        preferences.set(INSUFFICIENT_DATA_FACTORS, gson.toJson(value.notEnoughDataFactors))
        // A progress that is neither Ongoing nor Finished writes no progress key, so getAll later
        // returns null for this data.
        when (value.progress) {
            is Ongoing -> preferences.set(PROGRESS_ONGOING, gson.toJson(value.progress))
            is Finished -> preferences.set(PROGRESS_FINISHED, gson.toJson(value.progress))
            else -> {}
        }
        // Written last, as a day string in the ShortWithDash pattern, so only the date part of
        // time.now is kept.
        preferences.set(
            LAST_TRIGGER_MAPS_CACHE_DAY,
            DateMapper.toString(time.now, DateMapper.Pattern.ShortWithDash)
        )
    }

    fun getAll(): AllTriggerMaps? {
        // A cache stored on an earlier day is stale and gets dropped
        if (preferences.get(LAST_TRIGGER_MAPS_CACHE_DAY) != null) {
            // Parses the stored day back and compares it with time.now; when it is earlier, every
            // key is removed before returning null.
            if (DateMapper.toDate(preferences.get(LAST_TRIGGER_MAPS_CACHE_DAY)!!, DateMapper.Pattern.ShortWithDash) < time.now) {
                clear()
                return null
            }
        } else {
            // No stored day means nothing has been written since the last clear.
            return null
        }
        // A missing list key returns null without clearing the other keys.
        val suspectedTriggersJson = preferences.get(SUSPECTED_TRIGGERS) ?: return null
        val areSuspectedTriggersFinished = preferences.getBoolean(ARE_SUSPECTED_TRIGGERS_FINISHED)
        val protectorFactorsJson = preferences.get(PROTECTOR_FACTORS) ?: return null
        val triggerFactorsJson = preferences.get(TRIGGER_FACTORS) ?: return null
        val noAssociationFactorsJson = preferences.get(NO_ASSOCIATION_FACTORS) ?: return null
        val insufficientDataFactorsJson = preferences.get(INSUFFICIENT_DATA_FACTORS) ?: return null

        // The TypeToken keeps the generic element type, so Gson builds SuspectedTrigger objects
        // instead of untyped maps.
        val suspectedTriggerType = object : TypeToken<List<SuspectedTrigger>>() {}.type
        val suspectedTriggers: List<SuspectedTrigger> = gson.fromJson(suspectedTriggersJson, suspectedTriggerType)
        val factorListType = object : TypeToken<List<Factor>>() {}.type
        val protectorFactors: List<Factor> = gson.fromJson(protectorFactorsJson, factorListType)
        val triggerFactors: List<Factor> = gson.fromJson(triggerFactorsJson, factorListType)
        val noAssociationFactors: List<Factor> = gson.fromJson(noAssociationFactorsJson, factorListType)
        val insufficientDataFactors: List<Factor> = gson.fromJson(insufficientDataFactorsJson, factorListType)

        val progressOngoingJson = preferences.get(PROGRESS_ONGOING)
        val progressFinishedJson = preferences.get(PROGRESS_FINISHED)
        // Ongoing is checked first; since setAll writes at most one of the two keys, the order
        // only matters if both are present.
        val progress: AllTriggerMaps.Progress = if (progressOngoingJson != null) {
            val progressType = object : TypeToken<Ongoing>() {}.type
            gson.fromJson<Ongoing>(progressOngoingJson, progressType)
        } else if (progressFinishedJson != null) {
            val progressType = object : TypeToken<Finished>() {}.type
            gson.fromJson<Finished>(progressFinishedJson, progressType)
        } else {
            return null
        }
        // Arguments are positional and must follow the constructor order; the insufficient data
        // list fills the notEnoughDataFactors slot.
        return AllTriggerMaps(
            progress,
            areSuspectedTriggersFinished,
            suspectedTriggers,
            protectorFactors,
            triggerFactors,
            noAssociationFactors,
            insufficientDataFactors,
        )
    }

    /**
     * Uses the same day check as getAll but never clears and never reads the other keys, so it can
     * return false while getAll returns null, for example when no progress key was written.
     */
    fun isEmpty(): Boolean {
        if (preferences.get(LAST_TRIGGER_MAPS_CACHE_DAY) != null) {
            if (DateMapper.toDate(preferences.get(LAST_TRIGGER_MAPS_CACHE_DAY)!!, DateMapper.Pattern.ShortWithDash) < time.now) {
                return true
            }
        } else {
            return true
        }
        return false
    }

    /**
     * Removing the day key as well makes isEmpty return true and getAll return null until the next
     * setAll.
     */
    override fun clear() {
        preferences.remove(PROTECTOR_FACTORS)
        preferences.remove(SUSPECTED_TRIGGERS)
        preferences.remove(ARE_SUSPECTED_TRIGGERS_FINISHED)
        preferences.remove(TRIGGER_FACTORS)
        preferences.remove(NO_ASSOCIATION_FACTORS)
        preferences.remove(INSUFFICIENT_DATA_FACTORS)
        preferences.remove(PROGRESS_ONGOING)
        preferences.remove(PROGRESS_FINISHED)
        preferences.remove(LAST_TRIGGER_MAPS_CACHE_DAY)
    }
}
