/*
 * Lists the coupon screen's user choices as singleton actions, with None as the idle value.
 */
package com.caldaro.headache.register.view

sealed class RegisterCouponAction {
    object None : RegisterCouponAction()
    object BackSelected : RegisterCouponAction()
    object VerifySelected : RegisterCouponAction()
    object RedeemSelected : RegisterCouponAction()
    object SkipSelected : RegisterCouponAction()
}
