/*
 * Wraps a mutable list of log rows, so callers can append entries in place.
 */
package com.evdano.mobile.pos.model.dto

class MarksLogTO(
        val rows: MutableList<MarksLogTORow>
)
