package com.evdano.mobile.pos.model.dto.posstate

/** The fiscal memory error reported with the register's state. */
data class FiscalMemoryErrorTO(val date: String, val text: String)
