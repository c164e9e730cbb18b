/*
 * Holds screen width and height, compared and copied by value.
 */
package com.caldaro.headache.common.view.activity

data class ScreenDimensions(val width: Int, val height: Int)
