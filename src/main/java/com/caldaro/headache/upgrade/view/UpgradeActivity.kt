/*
 * Hosts the premium upgrade screen, with a swipeable walkthrough of premium features and a button
 * that starts the purchase. The UpgradePresenter comes from UpgradeModule and is tied to the
 * activity lifecycle. The binding gets the presenter's UpgradeViewModel, with the presenter as its
 * listener. Two of the view model's flags are watched here: upgradePurchased opens the
 * confirmation screen, and isCanceling closes this one. The pager builds one CarouselPageFragment
 * for each fixed ScreenSlideItem.
 */
package com.caldaro.headache.upgrade.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.databinding.ActivityUpgradeBinding
import com.caldaro.headache.upgrade.di.UpgradeModule
import com.caldaro.headache.upgrade.presenter.UpgradePresenter
import com.github.salomonbrys.kodein.instance
import com.mcxiaoke.koi.ext.onClick
import java.io.Serializable

class UpgradeActivity : DataBindingActivity<ActivityUpgradeBinding>() {

    override val layoutId = R.layout.activity_upgrade
    private val presenter: UpgradePresenter by instance()
    override val activityModules = UpgradeModule()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter bindTo lifecycle

        findViewById<View>(R.id.getPremiumNowButton).onClick(::onClickPremiumNowButton)

        val upgradeViewPager: ViewPager = findViewById(R.id.upgradeViewPager)
        // FragmentStatePagerAdapter keeps only the saved state of pages out of view and rebuilds
        // their fragments through getItem when they return.
        upgradeViewPager.adapter = ScreenSlidePagerAdapter(supportFragmentManager)
    }

    private fun onClickPremiumNowButton(view: View) {
        // The activity itself is handed to the presenter for the billing flow.
        presenter.launchBillingFlow(this@UpgradeActivity)
    }

    override fun configureBinding(binding: ActivityUpgradeBinding) {
        binding.viewModel = presenter.viewModel
        binding.listener = presenter

        // Only true acts. This activity is not finished here, so it stays open when the
        // confirmation screen starts.
        presenter.viewModel.upgradePurchased addListener {
            if (it) {
                AccountUpgradedActivity.open(this)
            }
        }

        // Only true closes the screen, and a change back to false does nothing.
        presenter.viewModel.isCanceling addListener {
            if (it) {
                finish()
            }
        }
    }

    /**
     * Serializable so that CarouselPageFragment can store it in its arguments bundle. Each field
     * is an Android resource id.
     */
    data class ScreenSlideItem(@DrawableRes val imageRes: Int, @StringRes val titleRes: Int, @StringRes val descriptionRes: Int) : Serializable

    private class ScreenSlidePagerAdapter(supportFragmentManager: FragmentManager) :
            FragmentStatePagerAdapter(supportFragmentManager) {

        /**
         * List order is page order. With five items, getItem accepts positions 0 to 4.
         */
        val items: List<ScreenSlideItem> = listOf(
                ScreenSlideItem(
                        R.drawable.upgrade_walkthrough_tbc,
                        R.string.premium_title,
                        R.string.premium_description
                ),
                ScreenSlideItem(
                        R.drawable.upgrade_protector_map,
                        R.string.protector_map,
                        R.string.protector_description
                ),
                ScreenSlideItem(
                        R.drawable.upgrade_trigger_map,
                        R.string.trigger_map,
                        R.string.trigger_map_description
                ),
                ScreenSlideItem(
                        R.drawable.upgrade_no_association_map,
                        R.string.individual_non_association_map,
                        R.string.individual_non_association_map_description
                ),
                ScreenSlideItem(
                        R.drawable.upgrade_customize_diary,
                        R.string.customize_daily_diary,
                        R.string.customize_daily_diary_description
                )
        )

        /**
         * Makes a new fragment on each call, so each call gets a new instance.
         */
        override fun getItem(position: Int): Fragment = CarouselPageFragment(items[position])

        override fun getCount() = items.size
    }

    companion object {
        fun open(context: Context) = context.startActivity(UpgradeActivity::class)
    }
}
