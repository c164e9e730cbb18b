package com.caldaro.headache.register.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.register.domain.model.RegisterFields
import com.caldaro.headache.register.domain.model.RegisterProcess

class RegisterApiClient(private val apiClient: ApiClient) {

    /**
     * Sends the [fields] to the register API and processes the response for all known errors. In
     * case of an unknown error, the error will be returned with the unknown error branch.
     */
    fun register(fields: RegisterFields): RegisterProcess.Error? {
        return apiClient.registerApi
            .register(RegisterApiMapper.map(fields))
            .safeExecute()
            .let { response ->
                val code = response.code()
                // Only 201 counts as success; any other status, even another 2xx, is treated as an
                // error.
                if (code != 201) {
                    val errorBody = apiClient.toErrorBody(response, RegisterErrorResponse::class)
                    val protocolError = errorBody?.message
                    // Errors are recognised by exact message text in English or German; any other
                    // text, or no body, becomes Unknown carrying that message, possibly null.
                    when (protocolError) {
                        DE_INVALID_COUPON_CODE_MESSAGE -> RegisterProcess.Error.InvalidCouponCode
                        DE_USER_ALREADY_EXISTS_MESSAGE -> RegisterProcess.Error.EmailAlreadyExists
                        INVALID_COUPON_CODE_MESSAGE -> RegisterProcess.Error.InvalidCouponCode
                        USER_ALREADY_EXISTS_MESSAGE -> RegisterProcess.Error.EmailAlreadyExists
                        else -> {
                            RegisterProcess.Error.Unknown(errorBody?.message)
                        }
                    }
                } else null
            }
    }

    /**
     * Checks if the given [identifier] is a valid coupon code at the server.
     *
     * @return True if the server answers with 200, false in other cases.
     */
    fun validateCouponCode(identifier: String): Boolean? {
        return apiClient.registerApi
            .validateCouponCode(identifier)
            .safeExecute()
            .let { response ->
                val code = response.code()
                // Only 200 means valid; every other status yields false.
                code == 200
            }
    }

    /**
     * Redeems the given [identifier] coupon code at the server.
     *
     * @return True if the server answers with 200, false in other cases.
     */
    fun redeemCouponCode(identifier: String): Boolean? {
        return apiClient.registerApi
            .redeemCouponCode(identifier)
            .safeExecute()
            .let { response ->
                val code = response.code()
                // Only 200 means redeemed; every other status yields false.
                code == 200
            }
    }

    /**
     * These must match the server text exactly, case and umlaut included, or the error falls
     * through to Unknown.
     */
    private companion object {
        const val USER_ALREADY_EXISTS_MESSAGE = "User already exists"
        const val DE_USER_ALREADY_EXISTS_MESSAGE = "Nutzer existiert bereits"
        const val INVALID_COUPON_CODE_MESSAGE = "Coupon code invalid or expired"
        const val DE_INVALID_COUPON_CODE_MESSAGE = "N1-Kopfschmerz-Code ungültig oder abgelaufen"
    }

}
