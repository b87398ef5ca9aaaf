// Plain stand-in for a Firebase Performance trace (not served by any registry): records nothing.
package com.google.firebase.perf.metrics;

public final class Trace {
    public void start() {}

    public void stop() {}
}
