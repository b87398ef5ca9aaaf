/*
 * Immutable record tying a cis string to its status, description and product info.
 */
package com.evdano.api.models

data class MarkingCode(
    val cis: String,
    val cisStatus: CisStatus,
    val description: String,
    val productInfo: ProductInfo
)
