package com.evdano.pos.components.piot.utils

/**
 * Wall-clock milliseconds since the Unix epoch.
 */
fun currentTimeMillis(): Long {
    return System.currentTimeMillis()
}
