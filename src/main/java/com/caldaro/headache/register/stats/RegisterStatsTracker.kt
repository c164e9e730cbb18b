/*
 * Reports registration steps to the shared StatsTracker: one screen view and three named events.
 * The coupon event attaches the code under one key.
 */
package com.caldaro.headache.register.stats

import com.caldaro.headache.common.tracking.StatsTracker

class RegisterStatsTracker(private val tracker: StatsTracker) {

    companion object {
        private const val REGISTER_SCREEN_NAME = "Register"
        private const val REGISTER_SUCCESS = "Register succeed"
        private const val REGISTER_COUPON_CODE = "Register with coupon"
        private const val REGISTER_ERROR = "Register fails"
        private const val COUPON_CODE = "Coupon"
    }

    /**
     * Logged as a screen view, not as an event.
     */
    fun trackRegister() {
        tracker.trackScreen(name = REGISTER_SCREEN_NAME)
    }

    fun trackRegisterSuccess() {
        tracker.track(eventName = REGISTER_SUCCESS)
    }

    fun trackRegisterCouponCode(couponCode: String) {
        tracker.track(eventName = REGISTER_COUPON_CODE, "COUPON_CODE" to couponCode)
    }

    fun trackRegisterError() {
        tracker.track(eventName = REGISTER_ERROR)
    }
}
