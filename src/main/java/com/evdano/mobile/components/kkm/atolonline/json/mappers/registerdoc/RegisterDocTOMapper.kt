/*
 * Formats the cheque timestamp as "dd.MM.yyyy HH:mm:ss" and wraps it with the external id and the
 * mapped receipt into a RegisterDocTO.
 */
package com.evdano.mobile.components.kkm.atolonline.json.mappers.registerdoc

import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc.RegisterDocTO

class RegisterDocTOMapper {
    fun apply(
            chequeData: KkmChequeData.OperationWithPositions,
            cashier: CashierKkm,
            infoData: AtolOnlineInfoData
    ): RegisterDocTO {
        // The !! on the next line throws NullPointerException if the formatter returns null, so a
        // cheque whose timestamp cannot be formatted yields no document.
        val date = DateFormatter.dateFormat(chequeData.timestamp, "dd.MM.yyyy HH:mm:ss")
        return RegisterDocTO(date!!, chequeData.externalId, receipt = receiptTOMapper(chequeData, cashier, infoData))
    }
}
