/*
 * Marks the snapshot store dirty by setting its flag to true; this use case never clears it.
 */
package com.caldaro.headache.diary.domain.usecase

import com.caldaro.headache.diary.domain.model.Snapshots
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class SetSnapshotsDirty(
    private val snapshots: Snapshots
) {

    operator fun invoke() {
        snapshots.setDirty(true)
    }

}
