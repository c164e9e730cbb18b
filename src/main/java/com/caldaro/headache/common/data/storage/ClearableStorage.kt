/*
 * Contract for storage that can be emptied through a single clear call.
 */
package com.caldaro.headache.common.data.storage

interface ClearableStorage {

    fun clear()
}
