/*
 * Lets a Dexter single-permission request take plain lambdas instead of a listener object. The
 * extension wraps the lambdas in a BasePermissionListener and passes it to the builder's own
 * withListener, returning the builder so the request chain continues.
 */
@file:JvmName("DexterKt")

package com.caldaro.headache.common.dexter

import com.karumi.dexter.DexterBuilder
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener
import com.karumi.dexter.listener.single.PermissionListener

fun DexterBuilder.SinglePermissionListener.withListener(
    onGranted: (PermissionGrantedResponse) -> Unit,
    onDenied: ((PermissionDeniedResponse) -> Unit)? = null,
): DexterBuilder {
    return withListener(onPermissionGranted(onGranted, onDenied))
}

private fun onPermissionGranted(
    onGranted: (PermissionGrantedResponse) -> Unit,
    onDenied: ((PermissionDeniedResponse) -> Unit)?,
): PermissionListener {
    return object : BasePermissionListener() {
        override fun onPermissionGranted(response: PermissionGrantedResponse) =
            onGranted(response)
        /**
         * With no onDenied given, a denial is silently ignored.
         */
        override fun onPermissionDenied(response: PermissionDeniedResponse) { onDenied?.invoke(response) }
    }
}
