/*
 * Records a sync message and the moment of the last attempt, both as text.
 */
package com.evdano.mobile.pos.model.dto.posstate

data class SyncReportTO(val message: String, val lastAttemptMoment: String)
