/*
 * Writes the last document number and date that the server reports for each operation type into
 * DocumentNumbersRepo. execute chooses one of two passes. One pass overwrites the stored values
 * outright. The other merges them and keeps a stored entry when it is newer than the incoming one.
 * Both passes map each entry's entity string to an EntityType and then to a pair of repo fields,
 * so the two mappings must be kept in step whenever a type is added or moved.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.settings.remote.DocumentNumbersRepo

import java.util.Date

import javax.inject.Inject

class SaveDocumentNumbersSettingsUC @Inject constructor(
    private val documentNumbersRepo: DocumentNumbersRepo,
) : ISaveDocumentNumbersSettingsUC {

    /**
     * When ignoreStoreSettings is false, server values replace the local ones unconditionally.
     * When it is true, they are taken only if not older than what is stored, so local numbering
     * that has moved ahead survives.
     */
    override suspend fun execute(storeSettings: StoreSettings, ignoreStoreSettings: Boolean) {
        if (!ignoreStoreSettings) {
            saveLastOperations(storeSettings)
        } else {
            updateLastOperations(storeSettings)
        }
    }

    /**
     * Assigns each entry's name and parsed date as they come, with no comparison against the
     * stored pair.
     */
    private fun saveLastOperations(storeSettings: StoreSettings) {
        // A null list is treated as empty, so nothing is written.
        val lastOperationNames = storeSettings.lastOperationNames ?: listOf()
        lastOperationNames.forEach {
            // A null element throws NullPointerException here, after earlier entries in the list
            // have already been saved.
            val entityType = EntityType.fromString(it!!.entity)
            val date = DateFormatter.parse(it.moment, null)
            // Entity types other than the eight listed fall into the empty else branch and are
            // skipped.
            when (entityType) {
                EntityType.DEMAND -> {
                    documentNumbersRepo.demandLastNum = it.name
                    documentNumbersRepo.demandLastDate = date
                }

                EntityType.SHIFT -> {
                    documentNumbersRepo.shiftLastNum = it.name
                    documentNumbersRepo.shiftLastDate = date
                }

                EntityType.DRAWER_CASH_IN -> {
                    documentNumbersRepo.apply {
                        cashInLastNum = it.name
                        cashInLastDate = date
                    }
                }

                EntityType.DRAWER_CASH_OUT -> {
                    documentNumbersRepo.cashOutLastNum = it.name
                    documentNumbersRepo.cashOutLastDate = date
                }

                EntityType.SALES_RETURN -> {
                    documentNumbersRepo.demandRefundLastNum = it.name
                    documentNumbersRepo.demandRefundLastDate = date
                }

                EntityType.ADVANCE -> {
                    documentNumbersRepo.advanceLastNum = it.name
                    documentNumbersRepo.advanceLastDate = date
                }

                EntityType.ADVANCE_RETURN -> {
                    documentNumbersRepo.advanceRefundLastNum = it.name
                    documentNumbersRepo.advanceRefundLastDate = date
                }

                EntityType.DEBT_REPAYMENT -> {
                    documentNumbersRepo.debtRepaymentLastNum = it.name
                    documentNumbersRepo.debtRepaymentLastDate = date
                }

                else -> {}
            }
        }
    }

    /**
     * Merges server values into the repo. Each pair is replaced only when isRemoteDateNotLess
     * allows it. The number and the date are written together in every branch, so they never come
     * from different entries.
     */
    private fun updateLastOperations(storeSettings: StoreSettings) {
        val lastOperationNames = storeSettings.lastOperationNames ?: listOf()
        lastOperationNames.forEach {
            val entityType = EntityType.fromString(it!!.entity)
            val date = DateFormatter.parse(it.moment, null)
            when (entityType) {
                EntityType.DEMAND -> {
                    // Example: with a stored demand date of 10:00 and a remote date of 10:00, the
                    // pair is updated, because equal counts as not less; a remote date of 09:59
                    // keeps the stored number.
                    if (isRemoteDateNotLess(date, documentNumbersRepo.demandLastDate)) {
                        documentNumbersRepo.demandLastNum = it.name
                        documentNumbersRepo.demandLastDate = date
                    }
                }

                EntityType.SHIFT -> {
                    if (isRemoteDateNotLess(date, documentNumbersRepo.shiftLastDate)) {
                        documentNumbersRepo.shiftLastNum = it.name
                        documentNumbersRepo.shiftLastDate = date
                    }
                }

                EntityType.DRAWER_CASH_IN -> {
                    if (isRemoteDateNotLess(date, documentNumbersRepo.cashInLastDate)) {
                        documentNumbersRepo.cashInLastNum = it.name
                        documentNumbersRepo.cashInLastDate = date
                    }
                }

                EntityType.DRAWER_CASH_OUT -> {
                    if (isRemoteDateNotLess(date, documentNumbersRepo.cashOutLastDate)) {
                        documentNumbersRepo.cashOutLastNum = it.name
                        documentNumbersRepo.cashOutLastDate = date
                    }
                }

                EntityType.SALES_RETURN -> {
                    if (isRemoteDateNotLess(date, documentNumbersRepo.demandRefundLastDate)) {
                        documentNumbersRepo.demandRefundLastNum = it.name
                        documentNumbersRepo.demandRefundLastDate = date
                    }
                }

                EntityType.ADVANCE -> {
                    if (isRemoteDateNotLess(date, documentNumbersRepo.advanceLastDate)) {
                        documentNumbersRepo.advanceLastNum = it.name
                        documentNumbersRepo.advanceLastDate = date
                    }
                }

                EntityType.ADVANCE_RETURN -> {
                    if (isRemoteDateNotLess(date, documentNumbersRepo.advanceRefundLastDate)) {
                        documentNumbersRepo.advanceRefundLastNum = it.name
                        documentNumbersRepo.advanceRefundLastDate = date
                    }
                }

                EntityType.DEBT_REPAYMENT -> {
                    if (isRemoteDateNotLess(date, documentNumbersRepo.debtRepaymentLastDate)) {
                        documentNumbersRepo.debtRepaymentLastNum = it.name
                        documentNumbersRepo.debtRepaymentLastDate = date
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Returns true whenever the local date is unset, whatever the remote date is. Otherwise only a
     * non-null remote date on or after the local one wins. So a remote null never replaces a
     * stored date, but it is written when nothing is stored.
     */
    private fun isRemoteDateNotLess(remoteDate: Date?, localDate: Date?): Boolean {
        return localDate == null || (remoteDate != null && remoteDate.compareTo(localDate) >= 0)
    }
}
