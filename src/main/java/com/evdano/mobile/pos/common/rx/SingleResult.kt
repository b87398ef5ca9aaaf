/*
 * Captures an outcome as a value: either a thrown error or a non-null value.
 */
package com.evdano.mobile.pos.common.rx

sealed class SingleResult<T> {
    data class Error<T>(val error: Throwable) : SingleResult<T>()
    data class Just<T : Any>(val value: T) : SingleResult<T>()
}
