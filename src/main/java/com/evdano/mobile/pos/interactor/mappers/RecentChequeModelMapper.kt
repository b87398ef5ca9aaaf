/*
 * Turns a cash-register RecentCheque into a RecentChequeModel and can serve as an RxJava Function
 * in a map step. apply first turns the printable type string into a RecentChequeType through
 * mapReceiptAttribute. It then marks the cheque failed when that type or any required field is
 * missing. The companion's getChequeTypeValue goes the other way, from an enum name back to the
 * printable string, for the five types that have a model counterpart.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.components.kkm.model.ChequeType
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.poscore.model.RecentChequeModel
import com.evdano.mobile.poscore.model.RecentChequeType
import io.reactivex.functions.Function
import javax.inject.Inject

class RecentChequeModelMapper @Inject constructor(): Function<RecentCheque, RecentChequeModel> {

    override fun apply(recentCheque: RecentCheque): RecentChequeModel {
        // A null result here means the type string matched no known printable, or was NOT_USED,
        // and it alone makes the cheque failed.
        val recentChequeType = mapReceiptAttribute(recentCheque.type)
        // An unknown type or any null among sum, dateTime, number, fiscalDocumentNumber,
        // fiscalDeviceNumber and fiscal marks the cheque as failed. The model is still built from
        // the same nullable values.
        val isFailedRecentCheque = recentChequeType == null || recentCheque.sum == null ||
                recentCheque.dateTime == null || recentCheque.number == null ||
                recentCheque.fiscalDocumentNumber == null ||
                recentCheque.fiscalDeviceNumber == null || recentCheque.fiscal == null

        // number takes part in the failure check but is not passed to the model, so a cheque with
        // only a missing number gets a model that looks complete apart from the flag.
        return RecentChequeModel(
                isFailedRecentCheque,
                recentChequeType,
                recentCheque.sum,
                recentCheque.dateTime,
                recentCheque.fiscalDocumentNumber,
                recentCheque.fiscalDeviceNumber,
                recentCheque.fiscal
        )
    }

    private fun mapReceiptAttribute(recentChequeTypeName: String?): RecentChequeType? {
        // Matching uses exact string equality against each ChequeType printable, so a spelling or
        // case difference falls through to null.
        return when (recentChequeTypeName) {
            ChequeType.INCOME.printable -> RecentChequeType.INCOME
            ChequeType.INCOME_RETURN.printable -> RecentChequeType.INCOME_RETURN
            ChequeType.OUTCOME.printable -> RecentChequeType.OUTCOME
            ChequeType.OUTCOME_RETURN.printable -> RecentChequeType.OUTCOME_RETURN
            ChequeType.CLOSED.printable -> RecentChequeType.CLOSED
            ChequeType.NOT_USED.printable -> null
            else -> null
        }
    }

    companion object {

        @JvmStatic
        fun getChequeTypeValue(recentChequeTypeName: String?): String? {
            // The input must be an enum name such as "INCOME", which yields
            // ChequeType.INCOME.printable; a null name or any other name gives null, because no
            // enum name is null.
            return when (recentChequeTypeName) {
                RecentChequeType.INCOME.name -> ChequeType.INCOME.printable
                RecentChequeType.INCOME_RETURN.name -> ChequeType.INCOME_RETURN.printable
                RecentChequeType.OUTCOME.name -> ChequeType.OUTCOME.printable
                RecentChequeType.OUTCOME_RETURN.name -> ChequeType.OUTCOME_RETURN.printable
                RecentChequeType.CLOSED.name -> ChequeType.CLOSED.printable
                else -> null
            }
        }
    }
}
