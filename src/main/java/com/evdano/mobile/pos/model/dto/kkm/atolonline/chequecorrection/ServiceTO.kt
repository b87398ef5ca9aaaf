/*
 * Wraps a nullable callback URL, serialized under the key callback_url.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection

import com.google.gson.annotations.SerializedName

data class ServiceTO(@SerializedName("callback_url") val callbackUrl: String?)
