/*
 * Compares the device's SDK_INT with API 23 (M) and API 17 (JELLY_BEAN_MR1).
 */
package com.caldaro.headache.build

import android.os.Build

class BuildVersionProvider {

    fun isMarshmallowOrAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun isJellyBeanMR1OrAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
}
