/*
 * Data of an advance refund kept as a sync action. It holds its own id and the advanceId it refers
 * to, optional shift, counterparty and cashier ids, the sum, an optional cheque, optional card, QR
 * and environment data, and VAT and tax system settings.
 */
package com.evdano.mobile.api_impl.database.entities

import com.evdano.mobile.core_room.entities.CardPaymentInfoRoom
import com.evdano.mobile.core_room.entities.ChequeRoom
import com.evdano.mobile.core_room.entities.ComplexSumRoom
import com.evdano.mobile.core_room.entities.EnvironmentRoom
import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.entities.QrPaymentInfoRoom
import com.evdano.mobile.core_room.entities.TaxSystemRoom
import com.evdano.mobile.core_room.entities.UploadingStatusRoom

import java.math.BigDecimal
import java.util.Date

/**
 * _id is a mutable Long defaulting to 0, kept apart from the IdRoom id. retailStoreId is the only
 * ISyncAction member overridden here.
 */
class AdvanceRefundSyncActionRoom(
        override val retailStoreId: String,
        var _id: Long = 0,

        val id: IdRoom,
        val advanceId: IdRoom,
        val shiftId: IdRoom? = null,
        val counterpartyId: IdRoom? = null,
        val cashierId: IdRoom? = null,
        val name: String,
        val date: Date,
        val description: String? = null,
        val sum: ComplexSumRoom,
        val uploadingStatus: UploadingStatusRoom,
        val cheque: ChequeRoom?,
        val cardPaymentInfo: CardPaymentInfoRoom?,
        val qrPaymentInfo: QrPaymentInfoRoom?,
        val environment: EnvironmentRoom?,
        val vat: BigDecimal,
        val vatEnabled: Boolean,
        val taxSystem: TaxSystemRoom
) : ISyncAction {
    companion object {
        /**
         * Label constant, distinct from the NAME of the other sync action classes in this package.
         */
        const val NAME = "AdvanceRefundSyncAction"
    }
}
