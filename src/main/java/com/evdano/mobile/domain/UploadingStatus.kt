/*
 * Records upload outcome; defaults mean not uploaded, with no moment or failure cause.
 */
package com.evdano.mobile.domain

data class UploadingStatus(
    val moment: Long? = null,
    val isUploaded: Boolean = false,
    val failureCause: String? = null
)
