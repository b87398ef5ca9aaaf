/*
 * Builds the advance cheque data for the KKM from an advance operation, with a single position
 * produced by KkmAdvancePositionMapper. Both methods require an operation moment and a non-empty
 * base sync id, which becomes the external id. Both keep the counterparty's INN only when
 * IIsInnValidUC accepts it. applyAdvance takes email, phone and the payment split from the
 * operation itself. map takes them from the given contact and processing data.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.model.ClientInfo
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.uc.IIsInnValidUC
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.processing.ProcessingData

import java.math.BigDecimal

import javax.inject.Inject

class KkmAdvanceRequestMapper @Inject constructor(
        private val advancePositionMapper: KkmAdvancePositionMapper,
        private val isInnValidUC: IIsInnValidUC
) {

    @Throws(ChequeCreationException::class)
    fun applyAdvance(operation: Operation.Advance, isKktSetUp: Boolean, electronically: Boolean): KkmChequeData.Advance {
        val moment = operation.moment
                ?: throw IllegalStateException("Operation isn't initiated")
        // An empty sync id is treated like a missing one, so both cases throw the same
        // IllegalStateException.
        val docNumber = operation.baseId?.syncId?.takeIf {
            it.isNotEmpty()
        } ?: throw IllegalStateException("Operation isn't initiated")
        val clientInfo = operation.run {
            val inn = counterparty?.inn?.takeIf { isInnValidUC.execute(it) }
            // The counterparty name is sent only alongside a valid INN. A missing or rejected INN
            // drops both.
            val name = if (inn != null) counterparty?.mainInfo?.name else null
            ClientInfo(email, phone, name, inn)
        }
        // Non-cash and QR amounts are merged into one noCash total, and missing parts count as
        // zero. For example, 300 non-cash plus 200 QR with no cash gives cash 0 and noCash 500.
        return KkmChequeData.Advance(
                cash = operation.totalSum?.cash ?: BigDecimal.ZERO,
                noCash = (operation.totalSum?.nonCash ?: BigDecimal.ZERO) + (operation.totalSum?.qr ?: BigDecimal.ZERO),
                timestamp = moment,
                externalId = docNumber,
                clientInfo = clientInfo,
                electronically = electronically
        ).apply {
            // The position mapper may throw ChequeCreationException for an unsupported VAT rate,
            // and it propagates out of this method.
            positions.add(advancePositionMapper.applyAdvance(operation, isKktSetUp))
        }
    }

    @Throws(ChequeCreationException::class)
    fun map(operation: Operation.Advance, isKktSetUp: Boolean, contact: Contact, processingData: ProcessingData): KkmChequeData.Advance {
        // This only sets the electronic flag. The contact values reach clientInfo separately.
        val electronically = contact.electronically
        val moment = operation.moment
                ?: throw IllegalStateException("Operation isn't initiated")
        val docNumber = operation.baseId?.syncId?.takeIf {
            it.isNotEmpty()
        } ?: throw IllegalStateException("Operation isn't initiated")
        val clientInfo = operation.run {
            val inn = counterparty?.inn?.takeIf { isInnValidUC.execute(it) }
            val name = if (inn != null) counterparty?.mainInfo?.name else null
            // Email and phone here come from the contact rather than from the operation's own
            // fields.
            ClientInfo(contact.getContactForTypeOrNull(ContactType.EMAIL),
                    contact.getContactForTypeOrNull(ContactType.PHONE), name, inn)
        }
        // Amounts come from the processing data instead of the operation's total sum. Card and QR
        // amounts are again summed into noCash.
        return KkmChequeData.Advance(
                cash = processingData.cashAmount,
                noCash = processingData.cardAmount + processingData.qrAmount,
                timestamp = moment,
                externalId = docNumber,
                clientInfo = clientInfo,
                electronically = electronically
        ).apply {
            positions.add(advancePositionMapper.applyAdvance(operation, isKktSetUp))
        }
    }

}
