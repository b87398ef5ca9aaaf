/*
 * Contract that reports whether fiscal expense is available, with "1.2" as the minimum FFD
 * version.
 */
package com.evdano.mobile.expencereceipt.usecase

interface IIsFiscalAvailableUC {
    suspend fun execute(): Boolean

    companion object {
        const val MIN_FFD_VERSION = "1.2"
    }
}
