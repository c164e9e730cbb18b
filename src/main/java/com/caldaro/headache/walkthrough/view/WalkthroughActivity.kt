/*
 * Shows the walkthrough as a swipeable four-page pager and passes button taps to
 * WalkthroughPresenter through data binding. The presenter and the stats tracker are injected by
 * Kodein from WalkthroughModule. When the presenter sets goToWelcomeActivity to true, the observer
 * here tracks the finished event and opens WelcomeActivity. A page-change listener shows the
 * get-started button only on the last page and the skip button only on the earlier ones.
 */
package com.caldaro.headache.walkthrough.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.databinding.ActivityWalkthroughBinding
import com.caldaro.headache.walkthrough.di.WalkthroughModule
import com.caldaro.headache.walkthrough.presenter.WalkthroughPresenter
import com.caldaro.headache.walkthrough.stats.WalkthroughStatsTracker
import com.caldaro.headache.welcome.view.WelcomeActivity
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_walkthrough.*

class WalkthroughActivity : DataBindingActivity<ActivityWalkthroughBinding>() {

  override val activityModules: Kodein.Module = WalkthroughModule()

  @LayoutRes
  override val layoutId = R.layout.activity_walkthrough

  private val presenter: WalkthroughPresenter by instance()
  private val tracker: WalkthroughStatsTracker by instance()

  override fun configureBinding(binding: ActivityWalkthroughBinding) {
    // Gives the binding the presenter as its WalkthroughListener.
    binding.listener = presenter

    // nonNull drops null values, and onGoToWelcomeActivity ignores false, so only a true value
    // leads to navigation.
    presenter.viewModel.goToWelcomeActivity.nonNull().observe(this) { go ->
      onGoToWelcomeActivity(go)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs on every onCreate, so an activity rebuilt after rotation tracks the screen again.
    tracker.trackOpenWalkthroughScreen()
    configureViewPager(WalkthroughSlidePagerAdapter(supportFragmentManager))
  }

  private fun onGoToWelcomeActivity(go: Boolean) {
    if (go) {
      tracker.trackWalkthroughFinishedEvent()
      WelcomeActivity.open(this, true)
    }
  }

  private fun configureViewPager(slidePagerAdapter: WalkthroughSlidePagerAdapter) {
    // The adapter is set before the listener is added, so the button states on the first page come
    // from the layout rather than from onPageSelected.
    walkthroughViewPager.adapter = slidePagerAdapter
    walkthroughViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      }

      override fun onPageSelected(position: Int) {
        // With four items, count - 1 is 3, so only position 3 counts as the last page, and this
        // adjusts on its own if pages are added.
        val isGetStartedButtonVisible = position == slidePagerAdapter.count - 1
        walkthroughGetStartedButton.isEnabled = isGetStartedButtonVisible
        // INVISIBLE keeps the button's space in the layout, while GONE frees the skip button's
        // space; the button is also disabled on earlier pages.
        walkthroughGetStartedButton.visibility =
          if (isGetStartedButtonVisible) View.VISIBLE else View.INVISIBLE

        skipButton.visibility =
          if (isGetStartedButtonVisible) View.GONE else View.VISIBLE
      }

      override fun onPageScrollStateChanged(state: Int) {
      }
    })
  }

  private class WalkthroughSlidePagerAdapter(
    supportFragmentManager: FragmentManager
  ) : FragmentStatePagerAdapter(supportFragmentManager) {

    /**
     * The list order is the swipe order; only the first page sets a background, and null leaves
     * the layout's own background.
     */
    val items = listOf(
      WalkthroughPageItem(
        R.drawable.n_1_headache_symbol,
        R.string.walkthrough_first_screen_title,
        R.string.walkthrough_first_screen_subtitle,
        R.drawable.bg_corporate_gradient
      ),
      WalkthroughPageItem(
        R.drawable.tutorial_2_diary_v_2,
        R.string.walkthrough_second_screen_title,
        R.string.walkthrough_second_screen_subtitle,
        null
      ),
      WalkthroughPageItem(
        R.drawable.tutorial_3_analytical_v_2,
        R.string.walkthrough_third_screen_title,
        R.string.walkthrough_third_screen_subtitle,
        null
      ),
      WalkthroughPageItem(
        R.drawable.tutorial_4_maps_v_2,
        R.string.walkthrough_fourth_screen_title,
        R.string.walkthrough_fourth_screen_subtitle,
        null
      )
    );

    /**
     * Builds a new fragment on each call; position runs from 0 to getCount() - 1, so the index
     * stays inside items.
     */
    override fun getItem(position: Int): Fragment {
      val pageItem = items[position];
      return WalkthroughPageFragment(pageItem);
    }

    override fun getCount(): Int {
      return items.size
    }
  }

  companion object {
    /**
     * Starts the walkthrough from any Context through the startActivity extension.
     */
    fun open(context: Context) {
      context.startActivity(WalkthroughActivity::class)
    }
  }
}
