/*
 * Describes one walkthrough page by resource ids; it is Serializable so it can go in a fragment
 * Bundle, and a null backgroundRes keeps the layout's background.
 */
package com.caldaro.headache.walkthrough.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

data class WalkthroughPageItem(@DrawableRes val imageRes: Int,
                          @StringRes val titleRes: Int,
                          @StringRes val descriptionRes: Int,
                          @DrawableRes val backgroundRes: Int?) : Serializable
