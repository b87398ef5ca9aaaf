/*
 * Records one failed offline check of a short tracking code, with its time and an optional fiscal
 * drive number.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.pos.components.trackingcodeparser.ShortTrackingCode
import java.util.Date

data class OfflineTrackingCodeValidationFail(

        val code: ShortTrackingCode,

        val date: Date,

        val fiscalDriveNumber: String?
)
