/*
 * Resource ids for one tutorial page, Serializable so that it can be stored in a fragment's
 * arguments Bundle.
 */
package com.caldaro.headache.tutorial.view.renderer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

data class TutorialPageItem(@DrawableRes val imageRes: Int,
                            @StringRes val titleRes: Int,
                            @StringRes val descriptionRes: Int) : Serializable
