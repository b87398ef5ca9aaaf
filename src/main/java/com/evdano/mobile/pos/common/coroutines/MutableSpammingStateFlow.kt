package com.evdano.mobile.pos.common.coroutines

import kotlinx.coroutines.flow.MutableStateFlow

/** Wraps every value, so that setting an equal value is still emitted to collectors. */
@Deprecated(
    "do not use in new code, just stop mutating fields and reemit new objects",
    ReplaceWith("MutableStateFlow(value)", "kotlinx.coroutines.flow.MutableStateFlow")
)
/**
 * The initial value is wrapped as well, so value and new collectors get it before any set.
 */
fun <T> MutableSpammingStateFlow(value: T): MutableStateFlow<T> =
    MutableSpammingStateFlowImpl(MutableStateFlow(Wrapper(value)))
