/*
 * Immutable name and barcode pair, both required, compared by value.
 */
package com.evdano.mobile.pos.model.dto

data class AssortmentSuggestionTO(
    val name: String,
    val barcode: String
)
