/*
 * Domain snapshot of the offline module's state. In the V2 mapper, requiresDownload is always
 * null.
 */
package com.evdano.pos.components.piot.models

class PiotOfflineModuleStatusDetails(
    val inst: String,
    val lastSyncTimestamp: String,
    val status: PiotOfflineModuleStatus,
    val replicationStatus: ReplicationStatus?,
    val requiresDownload: Boolean?,
    val version: String,
)
