/*
 * Four fixed typeface weights; a when over them needs no else branch.
 */
package com.caldaro.headache.common.android.graphics

sealed class Typefaces {
    object Bold : Typefaces()
    object Medium : Typefaces()
    object Regular : Typefaces()
    object Light : Typefaces()
}
