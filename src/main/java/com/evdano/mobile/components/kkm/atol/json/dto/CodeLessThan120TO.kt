/*
 * Pairs a required mark string with an optional CodeTypeLessThan120TO type.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

data class CodeLessThan120TO(
        val type: CodeTypeLessThan120TO?,
        val mark: String
)
