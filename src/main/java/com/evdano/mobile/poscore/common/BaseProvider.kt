/*
 * Contract for a source that supplies a value of type T on request.
 */
package com.evdano.mobile.poscore.common

interface BaseProvider<T> {
    fun provide(): T
}
