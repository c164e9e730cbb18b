/*
 * Runs the coupon entry screen. It binds the presenter's view model to the layout, sets the
 * presenter as the click listener, and reacts to three LiveData flags: going back closes the
 * screen, an invalid coupon shows an error, and a redeemed coupon opens CouponActiveActivity.
 * View-tree listeners are added in onCreate and removed in onDestroy. They scroll the form to the
 * bottom when the soft keyboard appears, and show the header text in the toolbar once the header
 * has scrolled out of view.
 */
package com.caldaro.headache.profile.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.caldaro.headache.R
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.dpToPx
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.ActivityCouponFormBinding
import com.caldaro.headache.profile.presenter.CouponFormPresenter
import com.caldaro.headache.register.di.RegisterModule
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_coupon_form.*

class CouponFormActivity : DataBindingActivity<ActivityCouponFormBinding>(), SnackbarOwner {

    companion object {
        fun open(context: Context) {
            context.startActivity(CouponFormActivity::class)
        }

        /**
         * Any layout shrink larger than this many dp is taken as the soft keyboard being shown.
         */
        private const val KEYBOARD_HEIGHT_IN_DPS = 200f
    }

    override val activityModules: Kodein.Module = RegisterModule()
    override var snackbar: HeadacheSnackbar? = null
    override val layoutId: Int = R.layout.activity_coupon_form
    private val presenter: CouponFormPresenter by injector.instance()

    // Keeps fullScroll to one call per keyboard appearance rather than one on every layout pass.
    private var isSoftKeyboardDisplayed = false

    // The listeners are kept as fields so that onDestroy removes the same instances that
    // configureViews added.
    private val softKeyboardListener = ViewTreeObserver.OnGlobalLayoutListener(::onSoftKeyboardChanged)
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener(::onScrollChanged)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configureViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        root.viewTreeObserver.removeOnGlobalLayoutListener(softKeyboardListener)
        sv_coupon.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun configureBinding(binding: ActivityCouponFormBinding) {
        binding.viewModel = presenter.viewModel
        binding.listener = presenter

        // nonNull drops null emissions, so each handler gets a plain Boolean, and the observers
        // are bound to this activity's lifecycle.
        presenter.viewModel.isGoingBack.nonNull().observe(this) { onIsGoingBackChanged(it) }
        presenter.viewModel.hasInvalidCouponError.nonNull().observe(this) { onHasInvalidCouponError(it) }
        presenter.viewModel.isCouponRedeemed.nonNull().observe(this) { onIsCouponRedeemed(it) }
    }

    private fun onIsCouponRedeemed(isCouponRedeemed: Boolean) {
        if (isCouponRedeemed) CouponActiveActivity.open(this, true)
    }

    private fun onHasInvalidCouponError(hasInvalidCoupon: Boolean) {
        if (hasInvalidCoupon)
            showError(contentView() as ViewGroup, getString(R.string.coupon_invalid_or_expired))
    }

    private fun configureViews() {
        root.viewTreeObserver.addOnGlobalLayoutListener(softKeyboardListener)
        sv_coupon.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    // A large gap between the window height and the layout height means the soft keyboard is shown
    private fun onSoftKeyboardChanged() {
        val heightDiff = root.rootView.height - root.height

        // For example, if dpToPx returns 400 and heightDiff is 700, the flag is set and the form
        // scrolls down. Later passes that still show 700 do nothing.
        if (!isSoftKeyboardDisplayed && heightDiff > dpToPx(KEYBOARD_HEIGHT_IN_DPS)) {
            isSoftKeyboardDisplayed = true
            sv_coupon.fullScroll(View.FOCUS_DOWN)
        } else if (heightDiff <= dpToPx(KEYBOARD_HEIGHT_IN_DPS)) {
            isSoftKeyboardDisplayed = false
        }
    }

    private fun onScrollChanged() {
        val scrollBounds = Rect()
        sv_coupon.getHitRect(scrollBounds)
        // This call overwrites scrollBounds with the header's visible area in its own coordinates.
        // A negative bottom is taken to mean the header has scrolled off the top.
        tv_header.getLocalVisibleRect(scrollBounds)
        val isHeaderHidden = scrollBounds.bottom < 0

        // A null title clears the toolbar while the header itself is visible.
        toolbar.title = if (isHeaderHidden) tv_header.text.toString() else null
    }

    private fun onIsGoingBackChanged(isGoingBack: Boolean) {
        if (isGoingBack) finish()
    }
}
