/*
 * Shows a swipeable dialog of tutorial pages chosen by the PagerDialogType passed in the launching
 * intent. onCreate reads that type, TutorialPageItemFactory turns it into page items, and a
 * TutorialSlidePagerAdapter feeds them to the view pager. The bottom of the screen switches
 * between a page indicator and an understood button, which closes the activity and appears only on
 * the last page. Start the activity through open so that the extra is written under the same key
 * onCreate reads.
 */
package com.caldaro.headache.tutorial.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.databinding.ActivityPagerDialogTutorialBinding
import com.caldaro.headache.treatment.di.TreatmentModule
import com.caldaro.headache.tutorial.view.renderer.TutorialSlidePagerAdapter
import com.github.salomonbrys.kodein.Kodein
import com.mcxiaoke.koi.ext.onClick
import kotlinx.android.synthetic.main.activity_pager_dialog_tutorial.*

class PagerDialogTutorialActivity : DataBindingActivity<ActivityPagerDialogTutorialBinding>() {

    override val activityModules: Kodein.Module = TreatmentModule()
    override val layoutId = R.layout.activity_pager_dialog_tutorial

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields null, and then no adapter is set and the pager stays empty.
        configureDialogType(intent.getParcelableExtra(DIALOG_TYPE))
    }

    private fun configureDialogType(type: PagerDialogType?) {
        type?.let {
            val pageItems = TutorialPageItemFactory.create(type)
            val slidePagerAdapter = TutorialSlidePagerAdapter(
                supportFragmentManager, pageItems)
            configureViewPager(slidePagerAdapter, type)
        }
    }

    private fun configureViewPager(slidePagerAdapter: TutorialSlidePagerAdapter, type: PagerDialogType) {
        viewPager.adapter = slidePagerAdapter
        when (type) {
            PagerDialogType.SCHEDULED_MESSAGE_DAY_ONE, PagerDialogType.SCHEDULED_MESSAGE_DAY_THREE,
            PagerDialogType.SCHEDULED_MESSAGE_DAY_FIVE, PagerDialogType.SCHEDULED_MESSAGE_DAY_EIGHT -> {
                understoodButton.visibility = View.VISIBLE
            }
            PagerDialogType.MO_TUTORIAL, PagerDialogType.TREATMENTS_TUTORIAL, PagerDialogType.WHATS_NEW -> {
                understoodButton.visibility = View.GONE
                // The three tutorial types get the accept label, while the scheduled-message types
                // keep whatever text the layout gives the button.
                understoodButton.text = getString(R.string.whats_new_accept_button)
            }
        }

        understoodButton.onClick { finish() }

        // Only onPageSelected does anything, because each page change decides again which bottom
        // view shows.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                updateViewPagerBottomViews(position, slidePagerAdapter)
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        // Ensures correct initialization of bottom views
        updateViewPagerBottomViews(0, slidePagerAdapter)
    }

    // Compares the position with the last index, which is count minus one. With two pages,
    // position 0 shows the indicator and hides the button, and position 1 does the reverse. A
    // one-page list, such as a scheduled message, shows the button at once.
    private fun updateViewPagerBottomViews(position: Int, slidePagerAdapter: TutorialSlidePagerAdapter) {
        if (position == slidePagerAdapter.count - 1) {
            pageIndicatorView.visibility = View.GONE
            understoodButton.visibility = View.VISIBLE
        } else {
            pageIndicatorView.visibility = View.VISIBLE
            understoodButton.visibility = View.GONE
        }
    }

    override fun configureBinding(binding: ActivityPagerDialogTutorialBinding) {}

    companion object {
        private const val DIALOG_TYPE = "Dialog type"

        fun open(context: Context, type: PagerDialogType) {
            // The cast picks the Parcelable overload of putExtra. An enum is also Serializable, so
            // without the cast the call would be ambiguous.
            context.startActivity(PagerDialogTutorialActivity::class) { putExtra(DIALOG_TYPE, type as Parcelable) }
        }
    }
}
