/*
 * Callback fragments can implement to react on resume; does nothing by default.
 */
package com.caldaro.headache.common.view.activity

interface LifecycleObserverFragment {
    fun onFragmentResume() {}
}
