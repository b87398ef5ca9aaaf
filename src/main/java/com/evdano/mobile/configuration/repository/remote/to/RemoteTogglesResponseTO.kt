/*
 * Response parsed by Gson that maps each flag name to its boolean value.
 */
package com.evdano.mobile.configuration.repository.remote.to

import com.google.gson.annotations.SerializedName

data class RemoteTogglesResponseTO(
    @SerializedName("flags")
    val flags: Map<String, Boolean>
)
