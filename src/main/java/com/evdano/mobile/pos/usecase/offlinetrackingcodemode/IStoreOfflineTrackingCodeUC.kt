/*
 * Declares a suspending use case that takes one full tracking code.
 */
package com.evdano.mobile.pos.usecase.offlinetrackingcodemode

import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

interface IStoreOfflineTrackingCodeUC {
    suspend fun execute(trackingCode: FullTrackingCode)
}
