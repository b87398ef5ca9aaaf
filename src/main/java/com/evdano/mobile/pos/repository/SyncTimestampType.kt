/*
 * Names the three kinds of sync timestamp kept by ISyncTimestampRepository.
 */
package com.evdano.mobile.pos.repository

enum class SyncTimestampType {
    START,
    END,
    COUNTERPARTY
}
