/*
 * Pairs a required sync report with an optional fiscal memory state.
 */
package com.evdano.mobile.pos.model.dto.posstate

data class SyncStateTO(val sync: SyncReportTO, val fiscalMemory: FiscalMemoryStateTO?)
