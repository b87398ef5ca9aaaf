/*
 * Enumerates three code types; each Gson serialized name equals the string toString returns, so
 * the JSON and text forms always match.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

import com.google.gson.annotations.SerializedName

enum class CodeTypeLessThan120TO(private val str: String) {

    @SerializedName("other")
    OTHER("other"),
    @SerializedName("egais20")
    EGAIS20("egais20"),
    @SerializedName("egais30")
    EGAIS30("egais30"),

    ;

    override fun toString(): String {
        return str
    }
}
