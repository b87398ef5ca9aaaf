/*
 * Immutable holder for one check result: a cis, its status, description and product info.
 */
package com.evdano.pos.components.piot.dto

data class MarkCheckResultTO(
        val cis: String,
        val cisStatus: CisStatus,
        val description: String,
        val productInfo: ProductInfoOnline
)
