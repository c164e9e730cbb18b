/*
 * Creates the account from the collected fields. RegisterProcess reads and writes every field
 * straight through the storage by delegation. register sends that storage to the remote client and
 * then logs the new account in. Only a successful login sets the registration date and clears the
 * stored fields.
 */
package com.caldaro.headache.register.domain.model

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.login.domain.model.LoginError
import com.caldaro.headache.login.domain.model.Session
import com.caldaro.headache.register.data.api.RegisterApiClient
import com.caldaro.headache.register.data.storage.RegisterStorage
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import com.caldaro.headache.user.domain.model.Gender
import java.util.Date

class RegisterProcess(
    private val storage: RegisterStorage,
    private val registerRemote: RegisterApiClient,
    private val userStorage: CurrentUserStorage,
    private val session: Session,
    private val time: Time,
) : RegisterFields by storage {

    /**
     * login produces only MissingConsent and Unknown, while the remote client's errors come back
     * as this same type.
     */
    sealed class Error {
        object EmailAlreadyExists : Error()
        object InvalidCouponCode : Error()
        object MissingConsent : Error()
        data class Unknown(val message: String?) : Error()
    }

    /**
     * Returns null on success, and a remote error is returned unchanged without trying the login.
     * Email and password must be set beforehand, or the !! throws.
     */
    fun register(): Error? {
        val error = registerRemote.register(storage)
        if (error != null) return error

        // The stored registration data is only cleared once the new account has logged in
        return login(storage.email!!, storage.password!!).also { error ->
            if (error == null) {
                userStorage.setRegistrationDate(time.now)
                storage.clear()
            }
        }
    }

    /**
     * Maps the session result: success gives null, missing consent is kept, and any other result
     * becomes Unknown with no message.
     */
    private fun login(email: String, password: String): Error? = when (session.login(email, password)) {
        LoginError.LoginSuccess -> null
        LoginError.MissingConsent -> Error.MissingConsent
        else -> Error.Unknown(null)
    }
}
