/*
 * Captures an outcome as a value: empty, a thrown error, or a non-null value.
 */
package com.evdano.mobile.pos.common.rx

sealed class MaybeResult<T> {
    class Empty<T> : MaybeResult<T>()
    data class Error<T>(val error: Throwable) : MaybeResult<T>()
    data class Just<T : Any>(val value: T) : MaybeResult<T>()
}
