/*
 * Bundles a required environment with an optional sync state and an optional cheque.
 */
package com.evdano.mobile.pos.model.dto.posstate

data class PosStateTO(val environment: EnvironmentTO, val state: SyncStateTO?, val cheque: ChequeTO?)
