// Plain stand-in for Firebase Performance (com.google.firebase.perf, not served by any registry): a
// monitoring service, not rebuilt. Traces can be started and stopped and record nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {}

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace();
    }
}
