/*
 * Pairs a name with an optional moment, used when printing demand receipts.
 */
package com.evdano.mobile.processing.processingcloud.domain.usecase

import java.util.Date

data class FiscalApiDemand(
    val name: String,
    val moment: Date?
)
