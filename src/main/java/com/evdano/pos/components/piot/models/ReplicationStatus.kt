/*
 * Groups replication figures for blocked series, GTINs and CIS, each nullable.
 */
package com.evdano.pos.components.piot.models

class ReplicationStatus (
    val blockedSeries: ReplicationStatusDocInfo?,
    val blockedGtin: ReplicationStatusDocInfo?,
    val blockedCis: ReplicationStatusDocInfo?,
)
