/*
 * A data-binding fragment that is also a DrawerOwner: drawer setup goes to the inherited
 * implementation, and the host activity is exposed both plainly and as
 * INavigationFragmentActivity.
 */
package com.caldaro.headache.common.view.activity

import android.app.Activity

import androidx.databinding.ViewDataBinding

import com.caldaro.headache.common.view.INavigationFragmentActivity
import com.caldaro.headache.common.view.drawer.DrawerOwner
import com.caldaro.headache.common.view.drawer.OpenDrawerView

abstract class DataBindingFragmentWithDrawer<T : ViewDataBinding> : DataBindingFragment<T>(),
    DrawerOwner {

    override fun configureDrawer(openDrawerView: OpenDrawerView) {
        super.configureDrawer(openDrawerView)
    }

    /**
     * Throws when the fragment is not attached to an activity.
     */
    override val activity: Activity
        get() = getActivity()!!

    /**
     * The cast throws when the host does not implement INavigationFragmentActivity.
     */
    override val fragmentActivity: INavigationFragmentActivity
        get() = activity as INavigationFragmentActivity

}
