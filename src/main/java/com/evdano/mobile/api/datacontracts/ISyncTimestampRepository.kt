/*
 * Synchronous get and set of Long timestamps, keyed by SyncTimestampType.
 */
package com.evdano.mobile.api.datacontracts

interface ISyncTimestampRepository {

    fun getTimestamp(timestampType: SyncTimestampType): Long

    fun setTimestamp(timestampType: SyncTimestampType, timestamp: Long)

}
