/*
 * Lists the outcomes the actor can report. LoadError, ReloadScreen and GotInitData change State in
 * the reducer, while the other six are turned into SideEffects by the feature's news publisher.
 */
package com.evdano.mobile.pos.view.advancedetails.feature

import android.graphics.Bitmap
import com.evdano.mobile.pos.view.advancedetails.data.RefundState
import java.math.BigDecimal
import java.util.Date

sealed interface Effect {
    object LoadError : Effect
    object CloseScreen : Effect
    object ReloadScreen : Effect
    object CloseScreenOperationDeleted : Effect
    object RefundFromClosedShiftIsNotAllowedError : Effect
    object RefundMixedWithAcquiringIsNotAllowedError : Effect
    object ConfirmDeletionUnloadedOperation : Effect
    data class MakeRefund(val advanceId: String) : Effect

    /**
     * Carries everything Ready needs. The sums are BigDecimal, and the nullable fields may be
     * absent for a given advance.
     */
    data class GotInitData(
        val advanceNumber: String,
        val totalSum: BigDecimal,
        val cashSum: BigDecimal,
        val nonCashSum: BigDecimal,
        val counterpartyName: String?,
        val cashier: String?,
        val date: Date?,
        val comment: String?,
        val qrBitmap: Bitmap?,
        val uploadError: String?,
        val isCloudFiscalType: Boolean,
        val refundState: RefundState,
        val isShiftOpened: Boolean,
        val isMixedWithAcquiring: Boolean
    ) : Effect

}
