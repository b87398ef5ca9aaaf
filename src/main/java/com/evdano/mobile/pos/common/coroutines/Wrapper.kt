package com.evdano.mobile.pos.common.coroutines

// Equal only to itself; hash code follows the wrapped value
internal class Wrapper<T>(val wrapped: T) {
    override fun hashCode(): Int = wrapped?.hashCode() ?: 0
    /**
     * Wrappers around equal values still compare unequal.
     */
    override fun equals(other: Any?): Boolean = this === other
}
