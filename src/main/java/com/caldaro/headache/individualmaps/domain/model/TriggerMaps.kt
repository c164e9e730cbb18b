package com.caldaro.headache.individualmaps.domain.model

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.individualmaps.data.api.SuspectedTriggersApiClient
import com.caldaro.headache.individualmaps.data.storage.TriggerMapsInMemoryStorage
import com.caldaro.headache.individualmaps.data.storage.TriggerMapsStorage
import com.caldaro.headache.user.data.api.UserApiClient

class TriggerMaps(
    private val time: Time,
    private val api: UserApiClient,
    private val suspectedTriggersApi: SuspectedTriggersApiClient,
    private val inMemoryStorage: TriggerMapsInMemoryStorage,
    private val storage: TriggerMapsStorage,
) {
    // The maps screen asks from two coroutines at once (starting page and resume); one's setAll
    // clears the storage the other is reading back, so the calls take turns.
    @Synchronized
    fun getAll(): AllTriggerMaps? {
        populateStorage()
        return storage.getAll()
    }

    /**
     * Reads only the in-memory copy, which getAll fills.
     */
    operator fun get(id: String): AllTriggerMaps.Factor? = inMemoryStorage.get(id)

    fun getSuspectedTrigger(id: String): SuspectedTrigger? = inMemoryStorage.getSuspectedTrigger(id)

    /**
     * Stored maps are reused only once their progress is Finished; Ongoing or absent data forces a
     * refetch.
     */
    private val isStorageInSync: Boolean
        get() = !storage.isEmpty() &&
            (storage.getAll()?.let { it.progress is AllTriggerMaps.Progress.Finished } ?: false)

    private fun populateStorage() {
        if (isStorageInSync) {
            inMemoryStorage.setAll(storage.getAll())
            return
        }

        // Both requests are made before the trigger maps result is checked
        val triggerMapsResponse = api.getTriggerMaps(time.now)
        val suspectedTriggers = suspectedTriggersApi.getSuspectedTriggers()
        // A null trigger maps response leaves both storages untouched, so getAll returns the
        // earlier stored value, possibly null.
        val allTriggerMaps = triggerMapsResponse ?: return

        // A null suspected-triggers response becomes an empty list with
        // areSuspectedTriggersFinished false.
        val updatedAllTriggerMaps = allTriggerMaps.copy(
            areSuspectedTriggersFinished = suspectedTriggers != null,
            suspectedTriggers = suspectedTriggers ?: emptyList()
        )

        storage.setAll(updatedAllTriggerMaps)
        inMemoryStorage.setAll(updatedAllTriggerMaps)
    }
}
