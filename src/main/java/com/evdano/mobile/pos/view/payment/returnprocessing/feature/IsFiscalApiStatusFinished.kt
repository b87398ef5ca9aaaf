/*
 * Treats every status except InProgress as finished, which ends the status wait.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.datacart.FiscalApiStatus

internal suspend fun isFiscalApiStatusFinished(status: FiscalApiStatus): Boolean =
    status != FiscalApiStatus.InProgress
