/*
 * Three keys that select a timestamp in ISyncTimestampRepository's getter and setter.
 */
package com.evdano.mobile.api.datacontracts

enum class SyncTimestampType {
    START,
    END,
    COUNTERPARTY
}
