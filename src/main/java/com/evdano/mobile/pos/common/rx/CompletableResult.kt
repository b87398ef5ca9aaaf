/*
 * Holds an optional error from an operation; EMPTY means no error.
 */
package com.evdano.mobile.pos.common.rx

data class CompletableResult(val error: Throwable?) {

    companion object {
        val EMPTY = CompletableResult(null)
    }

}
