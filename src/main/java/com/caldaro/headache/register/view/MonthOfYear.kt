/*
 * Twelve months in calendar order, then MONTH at ordinal 12.
 */
package com.caldaro.headache.register.view

enum class MonthOfYear {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER,
    MONTH
}
