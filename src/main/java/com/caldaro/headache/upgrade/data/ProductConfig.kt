/*
 * The one product id, used as billing SKU and server productId.
 */
package com.caldaro.headache.upgrade.data

object ProductConfig {
    const val PRODUCT_ID = "headache"
}
