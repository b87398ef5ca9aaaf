/*
 * Holds the error fields of a response, and every field may be null.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.resp

data class ErrorTO(
        val error_id: String?,
        val code: Int?,
        val text: String?,
        val type: String?)
