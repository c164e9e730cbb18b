/*
 * Gives a ViewPager one TutorialPageFragment per item, in list order; FragmentStatePagerAdapter
 * calls getItem only when it needs a new fragment for a position.
 */
package com.caldaro.headache.tutorial.view.renderer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TutorialSlidePagerAdapter(supportFragmentManager: FragmentManager,
                                val items: List<TutorialPageItem>) : FragmentStatePagerAdapter(supportFragmentManager) {

    override fun getItem(position: Int): Fragment = TutorialPageFragment.open(items.get(position))
    override fun getCount(): Int = items.size
}
