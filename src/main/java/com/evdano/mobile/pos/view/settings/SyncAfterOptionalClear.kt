/*
 * Builds the sync step: clears the cheque first when isClearingCheque is set, gated by
 * doCompletableIf, then runs the sync Completable.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.pos.common.rx.doCompletableIf
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class SyncAfterOptionalClear(
        private val isClearingCheque: Boolean,
        private val syncCompletable: Completable,
        private val presenter: SettingsPresenterNew
) : () -> CompletableSource {

    override fun invoke(): CompletableSource {
        // andThen subscribes to the sync only after the clear step completes, and an error from
        // the clear skips the sync.
        return doCompletableIf(isClearingCheque, ClearChequeBeforeSync(presenter))
                .andThen(syncCompletable)
    }

}
