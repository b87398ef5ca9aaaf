/*
 * Boxes a value, possibly null, into a non-null item; supports destructuring.
 */
package com.evdano.mobile.pos.common.rx

class RxWrapper<T>(val value: T) {

    operator fun component1(): T = value

    companion object {

        @JvmStatic
        fun <T> valueOf(value: T): RxWrapper<T> = RxWrapper(value)

    }

}
