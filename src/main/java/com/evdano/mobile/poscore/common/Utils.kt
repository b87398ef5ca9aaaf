package com.evdano.mobile.poscore.common

/** Null-safe equality and hashing for the equals and hashCode of the Realm and parcel models. */
object Utils {
    @JvmStatic
    fun objectEquals(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun hash(vararg values: Any?): Int = values.contentHashCode()
}

fun objectEquals(a: Any?, b: Any?): Boolean = Utils.objectEquals(a, b)

fun hash(vararg values: Any?): Int = Utils.hash(*values)
