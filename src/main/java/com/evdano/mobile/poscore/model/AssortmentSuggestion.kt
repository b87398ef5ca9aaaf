/*
 * Pairs an optional name with an optional barcode, both null by default.
 */
package com.evdano.mobile.poscore.model

class AssortmentSuggestion(val name: String? = null, val barcode: String? = null)
