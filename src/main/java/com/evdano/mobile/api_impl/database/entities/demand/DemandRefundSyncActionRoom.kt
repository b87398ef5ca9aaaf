/*
 * Persists a queued demand refund as one Room row holding its cash, non-cash, QR and prepayment
 * sums, payment details and upload status. Its positions live in
 * DemandRefundPositionSyncActionRoom and are joined back on _id through
 * DemandRefundWithPositionsSyncActionRoom.
 */
package com.evdano.mobile.api_impl.database.entities.demand

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evdano.mobile.api_impl.database.entities.ISyncAction
import com.evdano.mobile.core_room.entities.CardPaymentInfoRoom
import com.evdano.mobile.core_room.entities.EnvironmentRoom
import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.entities.QrTransactionRoom
import com.evdano.mobile.core_room.entities.ReceiptRoom
import com.evdano.mobile.core_room.entities.UploadingStatusRoom
import java.math.BigDecimal
import java.util.Date

/**
 * Embedded objects without a prefix (environment, receipt, qrTransaction, uploadingStatus) add
 * columns under their own names, so those names must not clash. Nullable embeddeds are read back
 * as null when all their columns are null. Editing a prefix such as operaion_ or demand_ renames
 * stored columns.
 */
@Entity(tableName = DemandRefundSyncActionRoom.NAME)
class DemandRefundSyncActionRoom(
    override val retailStoreId: String,
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0,
    @Embedded(prefix = "operaion_")
    val operaionId: IdRoom,
    @Embedded(prefix = "shift_")
    val shiftId: IdRoom,
    val name: String,
    val date: Date,
    val description: String?,
    val cashSum: BigDecimal,
    val noCashSum: BigDecimal,
    val qrSum: BigDecimal,
    val prepaymentCashSum: BigDecimal,
    val prepaymentNoCashSum: BigDecimal,
    val prepaymentQrSum: BigDecimal,
    @Embedded(prefix = "demand_")
    val demandId: IdRoom,
    @Embedded
    val environment: EnvironmentRoom,
    @Embedded
    val receipt: ReceiptRoom?,
    @Embedded
    val qrTransaction: QrTransactionRoom?,
    @Embedded(prefix = CardPaymentInfoRoom.PREFIX)
    val cardPaymentInfo: CardPaymentInfoRoom?,
    @Embedded
    val uploadingStatus: UploadingStatusRoom
) : ISyncAction {
    companion object {
        /**
         * This is the stored table name, which differs from the class name, so queries must refer
         * to the table through this constant.
         */
        const val NAME = "DemandRefundActionSyncAction"
        /**
         * The positions relation uses this primary-key column as its parent column.
         */
        const val FIELD_ID = "_id"
        const val FIELD_PREFIX_CARD_PAYMENT_INFO = "cardPaymentInfo_"
    }


}
