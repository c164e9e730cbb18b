// Stand-in for androidx.work.OneTimeWorkRequestBuilder of work-runtime-ktx (the ktx artifact is not
// served on Maven Central; work-runtime 2.3.4 itself is on the class path). Written from the app's
// callers: `OneTimeWorkRequestBuilder<SomeWorker>().build()`.
@file:JvmName("OneTimeWorkRequestBuilderKt")

package androidx.work

/** A OneTimeWorkRequest.Builder for the worker class [W]. */
inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
