/*
 * One logged exchange with its URL, method, integer code, request, response, and request type kept
 * as a String.
 */
package com.evdano.mobile.pos.model.dto

class MarksLogTORow(
        val url: String,
        val method: String,
        val code: Int,
        val request: String,
        val response: String,
        val requestType: String
)
