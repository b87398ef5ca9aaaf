/*
 * Turns an error into a CompletableSource so a chain can recover from it:
 * NoKkmDeviceFoundException and FirmwareTooOld become a normal completion, while every other error
 * is re-emitted unchanged.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.components.kkm.exceptions.FirmwareTooOld
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal object AcquiringReconciliationErrorFilter: (Throwable) -> CompletableSource{

    override fun invoke(error: Throwable): CompletableSource =
        when (error){
            is NoKkmDeviceFoundException,
            is FirmwareTooOld ->
                Completable.complete()
            else ->
                Completable.error(error)
        }
}
