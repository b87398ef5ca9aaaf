/*
 * Holds a fiscal document's number, date and fpd, each possibly null.
 */
package com.evdano.mobile.components.kkm.model

import java.util.Date

data class FiscalDocData(
        val number: Int?,
        val date: Date?,
        val fpd: Long?
)
