/*
 * Lets an activity-backed owner wire a button that opens and closes the drawer. The drawer views
 * are looked up by id on each access. Each click checks whether the drawer is open, toggles it,
 * and swaps the button's accessibility description. The notification view is set from the fragment
 * activity's two flags when configureDrawer runs.
 */
package com.caldaro.headache.common.view.drawer

import android.app.Activity
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.caldaro.headache.R
import com.caldaro.headache.common.view.INavigationFragmentActivity
import com.mcxiaoke.koi.ext.onClick

interface DrawerOwner {

    val activity: Activity
    val fragmentActivity: INavigationFragmentActivity

    /**
     * The property is non-null, so access fails if the activity's layout has no view with this id.
     */
    private val drawerLayout: DrawerLayout
        get() = activity.findViewById(R.id.drawerLayout)

    private val leftDrawer: ViewGroup
        get() = activity.findViewById(R.id.leftDrawer)

    fun configureDrawer(openDrawerView: OpenDrawerView) {
        openDrawerView.apply {
            button.apply {
                contentDescription = activity.getString(R.string.drawer_open)
                onClick {
                    // The description always names the action the next click will take: "close"
                    // after opening, "open" after closing.
                    if (drawerLayout.isDrawerOpen(leftDrawer)) {
                        drawerLayout.closeDrawer(leftDrawer)
                        contentDescription = activity.getString(R.string.drawer_open)
                    } else {
                        drawerLayout.openDrawer(leftDrawer)
                        contentDescription = activity.getString(R.string.drawer_close)
                    }
                }
            }

            // These flags are read once, at configuration time, so later changes need another
            // call.
            updateNotificationView(
                    fragmentActivity.isOverusingMedication,
                    fragmentActivity.hasToShowTip
            )
        }
    }

}
