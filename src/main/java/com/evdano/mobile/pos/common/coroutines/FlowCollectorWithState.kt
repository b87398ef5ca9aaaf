/*
 * A FlowCollector that can also report the last value it emitted.
 */
package com.evdano.mobile.pos.common.coroutines

import kotlinx.coroutines.flow.FlowCollector

interface FlowCollectorWithState<T>: FlowCollector<T> {
    val lastEmitted: T
}
