/*
 * Counter starting at zero; AtomicLong makes each concurrent inc add exactly one without locks.
 */
package com.evdano.mobile.pos.counters

import java.util.concurrent.atomic.AtomicLong

internal class CounterImpl : LogCounters.Counter {
    private val counter = AtomicLong(0)

    override fun inc() {
        counter.getAndIncrement()
    }

    override fun get(): Long = counter.get()
}
