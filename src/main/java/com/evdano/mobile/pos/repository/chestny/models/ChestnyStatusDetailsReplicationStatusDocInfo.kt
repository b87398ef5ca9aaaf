/*
 * Holds local and optional server document counts plus a time lag.
 */
package com.evdano.mobile.pos.repository.chestny.models

class ChestnyStatusDetailsReplicationStatusDocInfo(
        val localDocCount: Long,
        val serverDocCount: Long?,
        val timeLag: Long
)
