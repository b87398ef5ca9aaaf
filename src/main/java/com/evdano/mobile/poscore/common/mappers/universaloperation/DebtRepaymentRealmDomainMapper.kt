/*
 * Reads a debt repayment out of an OperationRealm into the domain DebtRepayment, and only in that
 * direction. Most fields come from the operation's debtRepayment child, while cashier name, upload
 * status and environment come from the operation itself.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation

import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.EnvironmentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper
import com.evdano.mobile.poscore.model.ms.OperationRealm

import javax.inject.Inject

class DebtRepaymentRealmDomainMapper @Inject constructor(
        private val idMapper: IdMapper,
        private val sumMapper: SumMapper,
        private val environmentMapper: EnvironmentRealmDomainMapper,
        private val cardPaymentInfoMapper: CardPaymentInfoMapper,
        private val uploadStatusMapper: UploadStatusDomainMapper
) {

    fun toDomain(operationRealm: OperationRealm): DebtRepayment =
            with (operationRealm.debtRepayment!!) {
                DebtRepayment(
                        id = idMapper.toDomain(id),
                        moment = moment,
                        name = name,
                        cashierId = idMapper.toDomain(cashierId),
                        cashierName = operationRealm.cashierName ?: "",
                        shiftId = idMapper.toDomain(shiftId),
                        description = description,
                        counterpartyId = idMapper.toDomain(counterpartyId),
                        counterpartyName = counterpartyName,
                        cardPymentInfo = cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) },
                        sum = sumMapper.toDomain(amount),
                        uploadStatus = uploadStatusMapper.toDomain(operationRealm.uploadStatus),
                        environment = environmentMapper.toDomain(operationRealm.environment!!)
                )
            }
}
