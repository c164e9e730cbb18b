/*
 * Shows one page of the upgrade walkthrough carousel: an image, a title and a description taken
 * from a ScreenSlideItem. The item travels in the fragment's arguments bundle and is read back on
 * each access, so the fragment keeps no copy in a field. The layout is inflated empty in
 * onCreateView and filled in onResume, so it is filled again each time the fragment resumes.
 */
package com.caldaro.headache.upgrade.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldaro.headache.R

class CarouselPageFragment() : Fragment() {

    // Kept in the arguments, which Android hands back when it rebuilds the fragment through the
    // constructor without arguments.
    constructor(screenSlideItem: UpgradeActivity.ScreenSlideItem) : this() {
        arguments = Bundle().apply { putSerializable(SCREEN_SLIDE_ITEM, screenSlideItem) }
    }

    /**
     * Read on every access. It throws if the fragment was built with the empty constructor and no
     * arguments were ever set.
     */
    private val screenSlideItem get() = arguments!!.getSerializable(SCREEN_SLIDE_ITEM) as UpgradeActivity.ScreenSlideItem

    private val layoutId = R.layout.fragment_carousel_page

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // false because the fragment framework attaches the returned view to container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<ImageView>(R.id.walkthroughImage).setImageResource(screenSlideItem.imageRes)
        requireView().findViewById<TextView>(R.id.walkthroughTitle).setText(screenSlideItem.titleRes)
        requireView().findViewById<TextView>(R.id.walkthroughDescription).setText(screenSlideItem.descriptionRes)
    }

    companion object {
        private const val SCREEN_SLIDE_ITEM = "Screen slide item"
    }
}
