/*
 * Contract for saving and reading one Long timestamp per SyncTimestampType.
 */
package com.evdano.mobile.pos.repository

interface ISyncTimestampRepository {
    fun setTimestamp(timestampType: SyncTimestampType, timestamp: Long)
    fun getTimestamp(timestampType: SyncTimestampType): Long
}
