package com.caldaro.headache.tracker.view.options

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.caldaro.headache.common.view.date.DateFormatHelper
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalDate

class DateTimePagerAdapter(
    fragmentManager: FragmentManager,
    private val todayDate: LocalDate,
    private val tabsType: TabsType,
    private val navigationType: NavigationType,
    private val listener: DateTimePagerFragment.Listener)
    : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        /**
         * The offset that turns the count into the last index.
         */
        private const val ZERO_BASED_INDEX = 1
        private const val SINGLE_TYPE_TABS_COUNT = 1
    }

    enum class NavigationType {
        HEADER,
        BOTTOM
    }

    sealed class TabsType {
        object Single : TabsType()
        data class Multiple(val count: Int) : TabsType()
    }

    private var fragmentItems: MutableMap<Int, DateTimePagerFragment> = mutableMapOf()

    override fun getCount(): Int = when (val type = tabsType) {
        TabsType.Single -> SINGLE_TYPE_TABS_COUNT
        is TabsType.Multiple -> type.count
    }

    override fun getItem(index: Int): Fragment {
        // Each index gets one fragment, and the map keeps every fragment created or restored so
        // far, so updateTimeAt reaches them all.
        fragmentItems[index]?.let { return it }

        val fragment = DateTimePagerFragment()
        fragment.listener = listener

        // The last tab is today; each earlier tab goes one day further back
        val invertedIndex = count - ZERO_BASED_INDEX - index

        val extras = when (tabsType) {
            // A single tab always shows today.
            TabsType.Single -> DateTimePagerFragment.Extras(todayDate, navigationType)
            is TabsType.Multiple -> {
                DateTimePagerFragment.Extras(todayDate.minusDays(invertedIndex), navigationType)
            }
        }

        fragment.arguments = Bundle().apply {
            putParcelable("Extras", extras)
        }
        fragmentItems[index] = fragment

        return fragment
    }

    // A pager restored after a recreation hands back the fragments Android rebuilt, without
    // getItem, so they get the listener and their place in the map here.
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        (super.instantiateItem(container, position) as DateTimePagerFragment).also {
            it.listener = listener
            fragmentItems[position] = it
        }

    override fun getPageTitle(position: Int): CharSequence {
        // With count 7, position 6 is 0 days back (today) and position 0 is 6 days back.
        val invertedIndex = count - ZERO_BASED_INDEX - position
        val shortDay = DateFormatHelper.format(todayDate.minusDays(invertedIndex),
            DateFormatHelper.Pattern.ShortDay)

        return shortDay.toUpperCase(Locale.getDefault())
    }

    /**
     * Updates every fragment created so far, not only the visible one.
     */
    fun updateTimeAt(time: DateTime) {
        fragmentItems.forEach {
            it.value.updateSelectedTime(time)
        }
    }
}
