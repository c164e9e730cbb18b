/*
 * Extension functions that let an Activity find its root content view, finish with an exit
 * animation, enable transitions and open system or store screens. Each screen launcher starts an
 * intent and catches a missing target instead of crashing.
 */
package com.caldaro.headache.common.android

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.Window
import androidx.annotation.AnimRes
import kotlin.reflect.KClass

fun <T : View> Activity.contentView(): T = findViewById(android.R.id.content)

@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.contentView(klass: KClass<T>) = findViewById<View>(android.R.id.content) as T

fun Activity.finishWithExitAnimation(@AnimRes animationRes: Int) {
    finish()
    // The enter animation is 0, so only the given exit animation plays for the closing screen.
    overridePendingTransition(0, animationRes)
}

fun Activity.requestActivityTransitions() {
    // requestFeature must run before the content view is set, so call this early in onCreate.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
}

// Sends the user to the home screen instead of finishing the activity stack
fun Activity.closeApplication() {
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_HOME)
    // Assigning the flags replaces any others, which leaves NEW_TASK as the only flag.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Activity.openDeviceLocationSettings() {
    try {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    } catch (exception: ActivityNotFoundException) {
        exception.printStackTrace()
    }
}

fun Activity.openAppSettings() {
    try {
        // From API 26 this opens the app's notification settings page. Older versions lack that
        // action, so they fall back to the app details screen.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            val packageUri = Uri.fromParts("package", packageName, null)
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
        }
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        exception.printStackTrace()
    }
}

fun Activity.openPlayStoreDetailsScreen() {
    try {
        // If no store app handles the market scheme, the catch opens the web store page instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.caldaro.headache")))
    } catch (activityNotFoundException: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.caldaro.headache")))
    }
}
