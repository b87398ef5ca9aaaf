/*
 * Read-only status snapshot in which the replication status, download flag and version may each be
 * null.
 */
package com.evdano.mobile.pos.repository.chestny.models

class ChestnyStatusDetails(
        val inst: String,
        val lastSync: Long,
        val status: ChestnyStatus,
        val replicationStatus: ChestnyStatusDetailsReplicationStatus?,
        val requiresDownload: Boolean?,
        val version: String?
)
