/*
 * Times named intervals in whole seconds from the injected Time clock: start stamps a key, and
 * getSecondsAndReset returns the seconds since that stamp and stamps the key again.
 */
package com.caldaro.headache.common.time

class Chronometer(private val time: Time) {

    private val times = mutableMapOf<String, Long>()

    fun start(key: String) {
        times[key] = time.nowInSeconds
    }

    fun getSecondsAndReset(key: String): Long {
        val startTime = times[key] ?: 0L

        times[key] = time.nowInSeconds

        val duration = time.nowInSeconds - startTime

        return duration
    }
}
