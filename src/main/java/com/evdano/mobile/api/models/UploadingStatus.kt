/*
 * Upload state record whose defaults describe an item not yet uploaded, with no time or failure.
 */
package com.evdano.mobile.api.models

internal data class UploadingStatus(
        val moment: Long? = null,
        val isUploaded: Boolean = false,
        val failureCause: String? = null)
