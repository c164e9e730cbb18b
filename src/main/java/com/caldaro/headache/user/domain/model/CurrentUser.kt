package com.caldaro.headache.user.domain.model

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.data.api.UserApiClient
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import org.joda.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * Top-level class providing access to the [User] of the current registration.
 *
 * @property get the [User] itself
 * @property getTOSVersion the version number of the Terms of Service as reported by the backend
 * @property isMoNotificationSeen flag to indicate whether the MO notification has been seen
 * @property setMoNotificationSeen method to set the MO notification seen flag
 * @property getRegistrationDate the creation date of the stored user
 */
@OpenForTesting
class CurrentUser internal constructor(
    private val storage: CurrentUserStorage,
    private val api: UserApiClient
) {

    /**
     * Get the [User] object representing the current registration.
     *
     * The results from the backend are cached locally. When no [User] is stored, the local state is
     * marked as "dirty", or the cache is older than [MAX_CACHE_TIME] milliseconds, the backend is
     * queried and the stored [User] is updated. Otherwise, the [User] stored in local storage is returned.
     * Any failure of the backend call marks the local state as "dirty"; on an unknown error the locally
     * stored instance is returned, if there is one.
     *
     * @return a [Result] with the [User] object itself in the case of a successful operation, an
     * error otherwise. See [Error] for more details.
     */
    fun get(): Result<Error, User> {
        // The || stops at the first true check, so dirty and age are only checked when a user is
        // stored.
        val shouldQueryAPI = storage.getUser() == null || isDirty() || isStorageOutdated()
        return if (shouldQueryAPI) {
            populateWithApi()
        } else {
            // The user is read again here; Unknown is returned only if the stored user is gone by
            // then.
            storage.getUser()?.let { Result.Success(it) } ?: Result.Failure(Error.Unknown())
        }
    }

    fun getTOSVersion(): Result<Unit, Int> = api.getTOSVersion()

    fun isDirty() = storage.isDirty()

    fun setDirty(value: Boolean) {
        storage.setDirty(value)
    }

    fun isMoNotificationSeen(): Boolean = storage.isMoNotificationSeen()

    fun setMoNotificationSeen(value: Boolean) {
        storage.setMoNotificationSeen(value)
    }

    fun isScheduledMessageDay1NotificationSeen(): Boolean = storage.getScheduledMessageDay1()

    fun setScheduledMessageDay1NotificationSeen(value: Boolean) = storage.setScheduledMessageDay1(value)

    fun isScheduledMessageDay3NotificationSeen(): Boolean = storage.getScheduledMessageDay3()

    fun setScheduledMessageDay3NotificationSeen(value: Boolean) = storage.setScheduledMessageDay3(value)

    fun isScheduledMessageDay5NotificationSeen(): Boolean = storage.getScheduledMessageDay5()

    fun setScheduledMessageDay5NotificationSeen(value: Boolean) = storage.setScheduledMessageDay5(value)

    fun isScheduledMessageDay8NotificationSeen(): Boolean = storage.getScheduledMessageDay8()

    fun setScheduledMessageDay8NotificationSeen(value: Boolean) = storage.setScheduledMessageDay8(value)

    fun getRegistrationDate(): LocalDate? = storage.getUser()?.creationDate

    private fun populateWithApi(): Result<Error, User> =
        when(val result = api.getUser()) {
            is Result.Success -> {
                // The user is written before dirty is cleared and the timestamp set, so a fresh
                // timestamp always comes after a stored user.
                storage.setUser(result.value)
                storage.setDirty(false)
                storage.setCacheTimestamp(System.currentTimeMillis())
                result
            }
            is Result.Failure -> {
                // Marking dirty makes the next get call retry the backend whatever the cache age.
                storage.setDirty(true)
                handleUserError(result.error)
            }
        }

    /**
     * With a stored user, auth and access errors still reach the caller, while Unknown falls back
     * to the stored user. With no stored user, every error is returned.
     */
    private fun handleUserError(error: Error): Result<Error, User> =
        storage.getUser()?.let { user ->
            when (error) {
                is Error.NotAuthenticated -> Result.Failure(error)
                is Error.AccessNotAllowed -> Result.Failure(error)
                is Error.Unknown -> Result.Success(user)
            }
        } ?: Result.Failure(error)

    private fun isStorageOutdated(): Boolean {
        val current = System.currentTimeMillis()
        val stored = storage.getCacheTimestamp()
        // The limit is 15 minutes, or 900000 ms. A timestamp of 0 is always outdated, a difference
        // of exactly 900000 is not, and a clock set back gives a negative difference that counts
        // as fresh.
        return current - stored > MAX_CACHE_TIME
    }

    sealed class Error {
        object NotAuthenticated : Error()
        object AccessNotAllowed : Error()
        data class Unknown(val message: String? = null) : Error()
    }

    companion object {
        private val MAX_CACHE_TIME = TimeUnit.MINUTES.toMillis(15)
    }
}
