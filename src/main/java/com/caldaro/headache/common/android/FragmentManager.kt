/*
 * Forwards an activity result to every fragment the manager currently holds, whatever the request
 * code.
 */
package com.caldaro.headache.common.android

import android.content.Intent
import androidx.fragment.app.FragmentManager

fun FragmentManager.onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    fragments.forEach { it.onActivityResult(requestCode, resultCode, intent) }
}
