package com.caldaro.headache.diary.domain.model

import org.joda.time.LocalDate

/**
 * There is one TrackingStatus per day, and the days have no set order.
 */
typealias SnapshotsReport = HashMap<LocalDate, TrackingStatus>
