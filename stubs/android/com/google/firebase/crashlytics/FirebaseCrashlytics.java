/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics, a Google
 * service that is not rebuilt here; the artifact is not served on Maven Central). Written from the
 * app's callers (NonFatalErrorTracker, common/retrofit/Call.kt): getInstance, log, recordException,
 * setUserId. It sends nothing anywhere: it keeps what it is told, in memory, where a test can read it
 * (getLogs, getRecordedExceptions, getUserId).
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {

    /**
     * This instance is built at class load without any FirebaseApp; the real getInstance takes it
     * from the default FirebaseApp and throws when that app is not initialized.
     */
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> recordedExceptions = new ArrayList<>();
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        recordedExceptions.add(throwable);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    /** The messages given to log, oldest first. */
    public synchronized List<String> getLogs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    /** The throwables given to recordException, oldest first. */
    public synchronized List<Throwable> getRecordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(recordedExceptions));
    }

    /** The last id given to setUserId, or null. */
    public synchronized String getUserId() {
        return userId;
    }
}
