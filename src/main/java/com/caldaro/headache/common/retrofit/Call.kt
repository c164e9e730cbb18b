package com.caldaro.headache.common.retrofit

import com.caldaro.headache.common.NonFatalErrorTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * Never throws IOException or IllegalStateException; both come back as error responses with an
 * empty text/plain body, so callers must check the status code.
 */
fun <T> Call<T>.safeExecute(): Response<T> {
    return try {
        execute()
    } catch (ioException: IOException) {
        val errorBody = ResponseBody.create(MediaType.parse("text/plain"), "")
        // Network failures are reported with status 598
        Response.error(598, errorBody)
    } catch (stateException: IllegalStateException) {
        // Log the requested URL to Crashlytics along with the exception
        this.request()?.url()?.let { urlRequested ->
            FirebaseCrashlytics.getInstance().log("Request URL: $urlRequested")
        }
        NonFatalErrorTracker.log(stateException)
        // An illegal call state is reported with status 499
        val errorBody = ResponseBody.create(MediaType.parse("text/plain"), "")
        Response.error(499, errorBody)
    }
}

@JvmName("safeExecuteCall")
fun <T> safeExecute(call: Call<T>): Response<T> = call.safeExecute()
