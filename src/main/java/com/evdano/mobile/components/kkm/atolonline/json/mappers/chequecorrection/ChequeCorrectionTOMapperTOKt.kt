/*
 * Maps each correction type to its Atol Online JSON value; the exhaustive when needs a branch for
 * any new constant.
 */
package com.evdano.mobile.components.kkm.atolonline.json.mappers.chequecorrection

import com.evdano.mobile.components.kkm.model.CorrectionType

fun CorrectionType.toAtolOnlineJsonType(): String = when (this) {
    CorrectionType.SELL -> "self"
    CorrectionType.BUY -> "instruction"
}
