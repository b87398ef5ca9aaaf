/*
 * Converts a RecentChequeModel into the RecentChequeViewModel used on the payment selection
 * screen, as an RxJava Function. It checks the cheque before building anything. It then turns the
 * sum and date into display strings and copies the fiscal fields through unchanged.
 */
package com.evdano.mobile.pos.view.payment.selection.mappers

import com.evdano.mobile.pos.common.Utils
import com.evdano.mobile.pos.common.formatters.DateFormatter
import com.evdano.mobile.pos.view.payment.selection.RecentChequeViewModel
import com.evdano.mobile.poscore.model.RecentChequeModel
import io.reactivex.functions.Function

class RecentChequeViewModelMapper : Function<RecentChequeModel, RecentChequeViewModel> {

    // Yields null when the cheque is empty or any of its required fields is missing
    override fun apply(t: RecentChequeModel): RecentChequeViewModel? {
        return if (t.isEmpty()) {
            null
        } else {
            t.run {
                // Each elvis return leaves apply itself, not just the run block, because run is
                // inline, so one missing field drops the whole cheque.
                receiptAttribute ?: return null
                sum ?: return null
                date ?: return null
                fiscalDocNumber ?: return null
                fiscalNumber ?: return null
                fiscalAttribute ?: return null

                RecentChequeViewModel(
                        type = receiptAttribute.text,
                        sum = Utils.mapSumToString(sum),
                        date = DateFormatter.dateFormat(date, "dd.MM.yyyy HH:mm"),
                        fiscalDocNumber = fiscalDocNumber,
                        fiscalNumber = fiscalNumber,
                        fiscalAttribute = fiscalAttribute
                )
            }
        }
    }
}
