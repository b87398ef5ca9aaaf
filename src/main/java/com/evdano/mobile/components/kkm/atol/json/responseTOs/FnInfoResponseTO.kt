/*
 * Wraps exactly one required FnInfo under the fnInfo field.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

data class FnInfoResponseTO(
    val fnInfo: FnInfo
)
