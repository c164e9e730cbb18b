package com.caldaro.headache.common.time

import java.util.Calendar

/**
 * Read afresh on every access, in the default time zone.
 */
val currentYear: Int
    get() = Calendar.getInstance().get(Calendar.YEAR)
