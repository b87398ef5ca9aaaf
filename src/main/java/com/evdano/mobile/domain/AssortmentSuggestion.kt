/*
 * Pairs an optional name with an optional barcode, both defaulting to null.
 */
package com.evdano.mobile.domain

class AssortmentSuggestion constructor(
    val name: String? = null,
    val barcode: String? = null
)
