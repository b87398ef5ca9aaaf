/*
 * Declares a plain, non-suspending way to read the retail store ID.
 */
package com.evdano.mobile.core_room

interface IStoreSettings {
    fun getRetailStoreId(): String
}
