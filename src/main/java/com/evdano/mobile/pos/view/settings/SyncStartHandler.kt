/*
 * Receives the (start sync, clear first) pair from SyncStateWithClearFlag and returns a
 * SyncAfterOptionalClear gated by doCompletableIf on the first flag.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.pos.common.rx.doCompletableIf
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class SyncStartHandler(
    private val syncCompletable: Completable,
    private val presenter: SettingsPresenterNew
) : (Pair<Boolean, Boolean>) -> CompletableSource {

    override fun invoke(syncInfo: Pair<Boolean, Boolean>): CompletableSource {
        // The first flag decides whether to sync at all; the second decides whether the cheque is
        // cleared before it.
        val (isStartingSync, mustClearBeforeSync) = syncInfo
        return doCompletableIf(
            isStartingSync,
            SyncAfterOptionalClear(mustClearBeforeSync, syncCompletable, presenter)
        )
    }

}
