/*
 * Immutable record pairing a CIS string with its status, description and ProductInfo.
 */
package com.evdano.pos.components.models

data class MarkingCode(
    val cis: String,
    val cisStatus: CisStatus,
    val description: String,
    val productInfo: ProductInfo
)
