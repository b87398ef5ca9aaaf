package com.evdano.mobile.core_room.entities

/** The cash register program of an environment, embedded in sync action rows. */
data class SoftwareRoom(
    val name: String,
    val vendor: String?,
    val version: String?
)
