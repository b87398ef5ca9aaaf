/*
 * Holds one marking code; moment and fiscal drive number default to null.
 */
package com.evdano.mobile.pos.model.dto

data class MarkTO(
        val cis: String,
        val moment: String? = null,
        val fiscalDriveNumber: String? = null
)
