/*
 * Converts the domain State into AdvanceDetailsViewState: Initializing becomes Loading, Error
 * becomes Error, and Ready data is turned into display text. Text comes from the injected resource
 * delegate, so the mapper keeps no state of its own and can map each new State as it arrives.
 */
package com.evdano.mobile.pos.view.advancedetails.viewstate

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.view.advancedetails.data.RefundState
import com.evdano.mobile.pos.view.advancedetails.data.State
import javax.inject.Inject

class AdvanceDetailsViewStateMapper @Inject constructor(
    private val pojoResourceDelegate: IPojoResourceDelegate
) {

    fun map(state: State): AdvanceDetailsViewState = when (state) {
        is State.Initializing -> AdvanceDetailsViewState.Loading
        is State.Error -> AdvanceDetailsViewState.Error
        is State.Ready -> {
            // The advance name is the localized prefix followed directly by the advance number,
            // with no separator added here.
            val prefix = pojoResourceDelegate.getString(R.string.history_item_advance_prefix)
            // Arguments follow the Ready field order by position. The refund button is enabled
            // only for a fiscal type that is not cloud, and the date and upload error stay null
            // when absent.
            AdvanceDetailsViewState.Ready(
                prefix + state.advanceNumber,
                state.totalSum.priceFormat(),
                state.cashSum.priceFormat(),
                state.nonCashSum.priceFormat(),
                state.counterpartyName,
                state.cashier,
                state.date?.let { DateFormatter.dateFormat(it, "dd MMMM yyyy HH:mm") },
                state.comment,
                state.qrCodeBitmap,
                state.uploadError?.let { pojoResourceDelegate.getString(R.string.advance_cannot_be_uploaded_error_format, it) },
                !state.isCloudFiscalType,
                state.refundState != RefundState.NO,
                when (state.refundState) {
                    RefundState.PARTIAL -> pojoResourceDelegate.getString(R.string.advance_details_partial_refund_has_been_made)
                    RefundState.FULL -> pojoResourceDelegate.getString(R.string.advance_details_full_refund_has_been_made)
                    // An empty string goes with the false visibility flag computed just above.
                    RefundState.NO -> ""
                }
            )
        }
    }
}
