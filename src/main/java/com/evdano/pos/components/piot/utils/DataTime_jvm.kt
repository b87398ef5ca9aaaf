package com.evdano.pos.components.piot.utils

/**
 * JVM implementation of the expect declaration: wall-clock milliseconds since the Unix epoch.
 */
fun currentTimeMillis(): Long {
    return System.currentTimeMillis()
}
