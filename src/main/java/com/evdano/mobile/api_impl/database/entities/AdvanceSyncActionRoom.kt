/*
 * Data of an advance payment kept as a sync action. It carries cashier, shift and counterparty
 * ids, the sum, an optional cheque, an optional recent cheque model, optional card and QR payment
 * details, environment, and VAT and tax settings.
 */
package com.evdano.mobile.api_impl.database.entities

import com.evdano.mobile.core_room.entities.CardPaymentInfoRoom
import com.evdano.mobile.core_room.entities.ChequeRoom
import com.evdano.mobile.core_room.entities.ComplexSumRoom
import com.evdano.mobile.core_room.entities.EnvironmentRoom
import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.entities.QrPaymentInfoRoom
import com.evdano.mobile.core_room.entities.RecentChequeModelRoom
import com.evdano.mobile.core_room.entities.TaxSystemRoom
import com.evdano.mobile.core_room.entities.UploadingStatusRoom

import java.math.BigDecimal
import java.util.Date

/**
 * Unlike the refund class, it has no advanceId and carries recentChequeModel. _id again defaults
 * to 0 beside the IdRoom id.
 */
class AdvanceSyncActionRoom(
        override val retailStoreId: String,
        var _id: Long = 0,

        val id: IdRoom,
        val cashierId: IdRoom? = null,
        val shiftId: IdRoom? = null,
        val counterpartyId: IdRoom? = null,
        val name: String,
        val date: Date,
        val description: String? = null,
        val sum: ComplexSumRoom,
        val uploadingStatus: UploadingStatusRoom,
        val cheque: ChequeRoom?,
        val recentChequeModel: RecentChequeModelRoom?,
        val cardPaymentInfo: CardPaymentInfoRoom?,
        val qrPaymentInfo: QrPaymentInfoRoom?,
        val environment: EnvironmentRoom?,
        val vat: BigDecimal,
        val vatEnabled: Boolean,
        val taxSystem: TaxSystemRoom
) : ISyncAction {
    companion object {
        /**
         * Label constant, different from AdvanceRefundSyncAction and CashInSyncAction.
         */
        const val NAME = "AdvanceSyncAction"
    }
}
