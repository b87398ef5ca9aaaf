/*
 * Declares keyed timestamp reads and writes, plus recording sync completion with its time.
 */
package com.evdano.mobile.pos

interface ISyncPreferences {

    val lastTime: Long

    fun getTimestamp(key: String): Long
    fun saveSyncData(isSyncCompleted: Boolean, syncTime: Long)
    fun saveTimestamp(timestamp: Long, key: String)
}
