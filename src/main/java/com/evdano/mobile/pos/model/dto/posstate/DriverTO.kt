/*
 * Data class naming a driver and its version, both nullable.
 */
package com.evdano.mobile.pos.model.dto.posstate

data class DriverTO(
        val name: String?,
        val version: String?
)
