/*
 * Prints a value of type T, and the returned Completable reports completion or failure.
 */
package com.evdano.mobile.pos.common.print.manager

import io.reactivex.Completable

interface PrintManagerInterface<T> {
    fun startPrint(toPrint: T): Completable
}
