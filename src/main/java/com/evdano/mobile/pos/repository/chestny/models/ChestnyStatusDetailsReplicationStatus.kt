/*
 * Groups three optional document-count records for blocked series, blocked GTINs and blocked CIS.
 */
package com.evdano.mobile.pos.repository.chestny.models

class ChestnyStatusDetailsReplicationStatus(
        val blockedSeries: ChestnyStatusDetailsReplicationStatusDocInfo?,
        val blockedGtin: ChestnyStatusDetailsReplicationStatusDocInfo?,
        val blockedCis: ChestnyStatusDetailsReplicationStatusDocInfo?
)
