/*
 * Builds a domain drawer cash operation from a stored operation record. Most fields come from the
 * nested cash operation, while shift, cashier, upload status and receipt data come from the outer
 * record. Each nested value goes through its injected mapper only when it is present.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.poscore.model.ms.OperationRealm
import javax.inject.Inject

class OperationRealmDrawerCashOperationMapper @Inject constructor(
        private val idMapper: IdMapper,
        private val shiftMapper: ShiftMapper,
        private val sumMapper: SumMapper,
        private val uploadStatusMapper: UploadStatusDomainMapper,
        private val environmentMapper: EnvironmentRealmDomainMapper,
        private val receiptMapper: ReceiptRealmDomainMapper
) {

    fun map(operation: OperationRealm): DrawerCashOperation {
        // When cashOperation is null, the id, name, moment, description and sum all become null,
        // and index falls back to orEmpty.
        val cashOperation = operation.cashOperation

        // shiftId is taken from the same shift object as shift, so it is null whenever shift is
        // null. The environment comes from the cash operation first, and the outer record's
        // environment is used only when that one is null. uploadStatus is passed to its mapper
        // without a null check.
        return DrawerCashOperation(
                id = cashOperation?.id?.let { idMapper.toDomain(it) },
                index = cashOperation?.index.orEmpty(),
                name = cashOperation?.name,
                moment = cashOperation?.moment,
                description = cashOperation?.description,
                shift = operation.shift?.let { shiftMapper.toDomain(it) },
                shiftId = operation.shift?.id?.let { idMapper.toDomain(it) },
                shiftIndex = operation.shiftIndex,
                sum = cashOperation?.sum?.let(sumMapper::toDomain),
                cashierName = operation.cashierName,
                uploadStatus = uploadStatusMapper.toDomain(operation.uploadStatus),
                environment = cashOperation?.environment?.let(environmentMapper::toDomain)
                        ?: operation.environment?.let(environmentMapper::toDomain),
                cheque = operation.cheque?.let(receiptMapper::toDomain)
        )
    }
}
