/*
 * Builds the server DebtRepaymentTO from a SyncAction.DebtRepayment; no conversion back to the
 * domain is defined. References to the repayment, counterparty, shift and cashier become meta
 * hrefs built on the URL returned by IGetApiUrlUC, which is asked again for each href. Card
 * payment info and environment are handed to their own mappers.
 */
package com.evdano.mobile.api_impl.posapi.mappers.debtrepayment

import com.evdano.mobile.api_impl.posapi.models.DebtRepaymentTO
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.EmployeeTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.EnvironmentTODomainMapper

import javax.inject.Inject

class DebtRepaymentTODomainMapper @Inject constructor(
    private val getApiUrlUC: IGetApiUrlUC,
    private val cardTransactionMapper: CardPaymentInfoTODomainMapper,
    private val environmentMapper: EnvironmentTODomainMapper
) {

    /**
     * The total sum is cashSum plus noCashSum, so 150.00 cash and 50.00 card give 200.00. The
     * repayment is addressed only by its sync-id href, with id and retailStore sent as null, and
     * cardTransaction stays null when there is no card info.
     */
    fun toTO(debtRepayment: SyncAction.DebtRepayment):  DebtRepaymentTO{
        return DebtRepaymentTO(
            MetaTO(debtRepayment.id.getSyncIdHref(getApiUrlUC.execute())),
            id = null,
            name = debtRepayment.name,
            description = debtRepayment.description,
            moment = DateFormatter.dateServerFormat(debtRepayment.date),
            sum = debtRepayment.cashSum.add(debtRepayment.noCashSum),
            agent = counterpartyToTO(debtRepayment.counterpartyId),
            retailStore = null,
            retailShift = retailShiftToTO(debtRepayment.shiftId),
            cashier = cashierToTO(debtRepayment.cashierId),
            cashSum = debtRepayment.cashSum,
            noCashSum = debtRepayment.noCashSum,
            environment = environmentMapper.toTO(debtRepayment.environment),
            cardTransaction = debtRepayment.cardPaymentInfo?.let{ cardTransactionMapper.toTO(it) },
        )
    }

    // Prefer the sync id link when the counterparty has one, otherwise fall back to the server id
    private fun counterpartyToTO(id: BaseId): CounterpartyTO =
        CounterpartyTO().apply {
            meta = MetaTO(if( id.syncId.isNotEmpty()) id.getSyncIdHref(getApiUrlUC.execute()) else id.getMsIdHref(getApiUrlUC.execute()))
        }

    /**
     * The shift is always linked by its sync-id href and the cashier by its ms-id href, with none
     * of the fallback the counterparty gets.
     */
    private fun retailShiftToTO(id: BaseId): RetailShiftTO =
        RetailShiftTO().apply { meta = MetaTO(id.getSyncIdHref(getApiUrlUC.execute())) }

    private fun cashierToTO(id: BaseId): EmployeeTO =
        EmployeeTO(MetaTO(id.getMsIdHref(getApiUrlUC.execute())))
}
