/*
 * Factory for LogCounters fields; each call returns a new CounterImpl starting at zero.
 */
package com.evdano.mobile.pos.counters

internal fun counter(): LogCounters.Counter = CounterImpl()
