package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.pos.model.dto.RetailSalesReturnTO
import com.evdano.mobile.pos.model.dto.posstate.ChequeTO
import dagger.Reusable
import javax.inject.Inject

@Reusable
class CloudRetailSalesReturnTOMapper @Inject constructor(
    private val returnMapper: RetailSalesReturnTOMapper
) {

    fun toNetwork(operation: DemandRefund, contactEmail: String?, contactPhone: String?, href: String): RetailSalesReturnTO {
        // Passes false so position codes are not trimmed.
        val retailSalesReturn = returnMapper.toNetwork(operation, href, false)
        val shouldSendEmail = contactEmail != null
        // A cheque with all three flags turned on is attached only when an email or a phone is
        // given. Otherwise the mapped return goes out unchanged.
        val cheque = if(shouldSendEmail || contactPhone != null) {
            ChequeTO(
                fiscal = true,
                online = true,
                printed = true,
                phone = contactPhone,
                email = contactEmail
            )
        } else {
            return retailSalesReturn
        }
        return retailSalesReturn.copy(cheque = cheque)
    }
}
