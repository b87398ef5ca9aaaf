/*
 * Wraps the suggestion rows, kept in list order, with their metadata.
 */
package com.evdano.mobile.pos.model.dto

data class AssortmentSuggestionList(
    val meta: MetaTO,
    val rows: List<AssortmentSuggestionTO>
)
