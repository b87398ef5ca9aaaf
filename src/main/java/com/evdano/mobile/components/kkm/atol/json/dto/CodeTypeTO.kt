/*
 * Enumerates the item code types, with each constant's Gson serialized name and its toString
 * output taken from the same string constant.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

import com.google.gson.annotations.SerializedName

const private val CODE_TYPE_AUTO = "auto"
const private val CODE_TYPE_UNRECOGNIZED = "imcUnrecognized"
const private val CODE_TYPE_SHORT = "imcShort"
const private val CODE_TYPE_LENGTH_88 = "imcFmVerifyCode88"
const private val CODE_TYPE_LENGTH_44_NO_FN_CHECKS = "imcVerifyCode44"
const private val CODE_TYPE_LENGTH_44 = "imcFmVerifyCode44"
const private val CODE_TYPE_LENGTH_4_NO_FN_CHECKS = "imcVerifyCode4"

enum class CodeTypeTO(private val str: String) {

    @SerializedName(CODE_TYPE_AUTO)
    Auto(CODE_TYPE_AUTO),
    @SerializedName(CODE_TYPE_UNRECOGNIZED)
    Unrecognized(CODE_TYPE_UNRECOGNIZED),
    @SerializedName(CODE_TYPE_SHORT)
    Short(CODE_TYPE_SHORT),
    @SerializedName(CODE_TYPE_LENGTH_88)
    Length88(CODE_TYPE_LENGTH_88),
    @SerializedName(CODE_TYPE_LENGTH_44_NO_FN_CHECKS)
    Length44NoFnChecks(CODE_TYPE_LENGTH_44_NO_FN_CHECKS),
    @SerializedName(CODE_TYPE_LENGTH_44)
    Length44(CODE_TYPE_LENGTH_44),
    @SerializedName(CODE_TYPE_LENGTH_4_NO_FN_CHECKS)
    Length4NoFnChecks(CODE_TYPE_LENGTH_4_NO_FN_CHECKS),

    ;

    /**
     * Returns the same string Gson writes; for example, Length88 gives "imcFmVerifyCode88".
     */
    override fun toString(): String {
        return str
    }
}
