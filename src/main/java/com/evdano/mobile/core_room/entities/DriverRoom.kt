/*
 * Data class pairing a driver name with its version, both nullable.
 */
package com.evdano.mobile.core_room.entities

data class DriverRoom(
    val name: String?,
    val version: String?
)
