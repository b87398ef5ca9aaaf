package com.evdano.mobile.api

import java.util.Date

/**Return true if local number must be updated with remote*/
interface IIsNumberToRewriteUC {
    /**
     * Local and remote values come as number/date pairs; keep each pair matched.
     */
    fun execute(
            earliestLocalNumber: String,
            earliestLocalDate: Date,
            remoteNumber: String,
            remoteDate: Date
    ): Boolean
}
