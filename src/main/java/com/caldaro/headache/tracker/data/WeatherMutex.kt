package com.caldaro.headache.tracker.data

import java.util.concurrent.Semaphore

/**
 * Like Semaphore, but only one permit is available at once.
 */
class WeatherMutex {

    private val semaphore = Semaphore(1)

    fun enter() {
        // Not reentrant: a thread calling enter twice without exit blocks itself.
        semaphore.acquire()
    }

    fun exit() {
        semaphore.release()
    }
}
