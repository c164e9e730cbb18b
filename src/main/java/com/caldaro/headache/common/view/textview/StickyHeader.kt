/*
 * Declares the nullable, settable title that sticky header views expose.
 */
package com.caldaro.headache.common.view.textview

interface StickyHeader {

    var title: String?
}
