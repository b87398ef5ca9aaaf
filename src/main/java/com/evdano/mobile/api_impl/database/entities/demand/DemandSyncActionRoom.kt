/*
 * Persists a queued demand sync action as one Room row holding payment, prepayment, advance, bonus
 * and debt-payment sums plus upload status. Its positions and gift cards are kept in separate
 * tables keyed by this row's generated _id. DemandWithPositionsSyncActionRoom reads them back
 * together.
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
 * A _id of 0 lets Room generate the key on insert, and child rows are found only when their
 * action-id column holds that key. Each prefixed IdRoom gets its own column set, for example
 * employee_ and counterparty_. The operation id is stored under operaion_, and changing any prefix
 * renames existing columns.
 */
@Entity(tableName = DemandSyncActionRoom.NAME)
class DemandSyncActionRoom(
    override val retailStoreId: String,
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0,
    @Embedded(prefix = "operaion_")
    val operationId: IdRoom,
    @Embedded(prefix = "shift_")
    val shiftId: IdRoom,
    val name: String,
    val date: Date,
    val description: String?,
    @Embedded(prefix = "employee_")
    val employeeId: IdRoom,
    @Embedded(prefix = "counterparty_")
    val counterpartyId: IdRoom?,
    val cashSum: BigDecimal,
    val noCashSum: BigDecimal,
    val qrSum: BigDecimal,
    val vatEnabled: Boolean,
    @Embedded(prefix = "order_")
    val orderId: IdRoom?,
    @Embedded
    val environment: EnvironmentRoom,
    @Embedded
    val receipt: ReceiptRoom?,
    @Embedded(prefix = CardPaymentInfoRoom.PREFIX)
    val cardPaymentInfo: CardPaymentInfoRoom?,
    @Embedded
    val qrTransaction: QrTransactionRoom?,
    @Embedded(prefix ="bonus_")
    val bonusId: IdRoom?,
    val bonusValueToEarn: BigDecimal?,
    val bonusValueToSpend: BigDecimal?,
    val prepaymentCash: BigDecimal,
    val prepaymentNoCash: BigDecimal,
    val prepaymentQrSum: BigDecimal,
    val advancePaymentSum: BigDecimal,
    @Embedded
    val uploadingStatus: UploadingStatusRoom,
    val debtPaymentSum: BigDecimal
) : ISyncAction {
    companion object {
        /**
         * This is the stored table name, which is distinct from the class name.
         */
        const val NAME = "DemandActionSyncAction"
        const val FIELD_ID = "_id"
        /**
         * Room names the debtPaymentSum column after the property by default, and this constant
         * equals that name. Renaming the property without updating the constant breaks any code
         * that refers to the column through it.
         */
        const val FIELD_DEBT_PAYMENT_SUM = "debtPaymentSum"
    }


}
