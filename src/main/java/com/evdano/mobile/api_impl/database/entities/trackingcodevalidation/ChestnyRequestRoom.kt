/*
 * Holds a cis string and the Date moment it belongs to.
 */
package com.evdano.mobile.api_impl.database.entities.trackingcodevalidation

import java.util.Date

data class ChestnyRequestRoom(
        val cis: String,
        val moment: Date
)
