/*
 * Records upload state: a nullable Long moment, an uploaded flag and a nullable failure cause.
 */
package com.evdano.mobile.core_room.entities

class UploadingStatusRoom(
    val moment: Long?,
    val isUploaded: Boolean,
    val failureCause: String?
)
