package com.caldaro.headache

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.caldaro.headache.backend.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the tests that run the app as HeadacheApp joins it, against the backend replacement on localhost
 * (a fresh store for every test).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.startForApp()
        // What work-runtime's manifest provider does on a device (Robolectric creates no manifest providers):
        // a WorkManager for this test's application, on an in-memory database.
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
    }

    @After
    fun stopBackend() = backend.stop()

    val app: HeadacheApp get() = RuntimeEnvironment.getApplication() as HeadacheApp

    /** Runs the main looper until [condition] holds; background work (the IO pool) runs meanwhile. */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms")
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next activity the app starts (waiting for it), taken off the queue. */
    fun nextStarted(): Intent {
        val shadowApp = shadowOf(app)
        waitUntil { shadowApp.peekNextStartedActivity() != null }
        return shadowApp.nextStartedActivity
    }

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    fun <T : Activity> start(clazz: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(clazz) else Robolectric.buildActivity(clazz, intent))
            .also { controllers[it.get()] = it }.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** [activity], one that [start] built, destroyed and rebuilt from its saved state, as on a rotation. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T =
        controllers.getValue(activity).recreate().get().also { shadowOf(Looper.getMainLooper()).idle() } as T

    /** Starts the activity the intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun startFrom(intent: Intent): Activity =
        start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
}
