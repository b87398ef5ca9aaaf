/*
 * Carries an optional callback URL, written under the JSON key callback_url.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

import com.google.gson.annotations.SerializedName

data class ServiceTO(
    @SerializedName("callback_url")
    val callbackUrl: String? = null
)
