/*
 * Holds a token reply with a token, a nested ErrorTO and a timestamp, all nullable.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.resp

data class TokenTO(
        val token: String?,
        val error: ErrorTO?,
        val timestamp: String?)
