/*
 * Builds the Atol Online correction-cheque request from a ChequeCorrection and AtolOnlineInfoData
 * as an RxJava BiFunction. Company fields come from the info data, while the correction basis,
 * sums and cashier come from the model. The model's id and timestamp go into the outer
 * ChequeCorrectionTO, and both must be non-null or a DriverException is thrown.
 */
package com.evdano.mobile.components.kkm.atolonline.json.mappers.chequecorrection

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.ChequeCorrectionTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.CompanyTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.CorrectionInfoTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.CorrectionTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.PaymentTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.VatTO

import io.reactivex.functions.BiFunction

class ChequeCorrectionTOMapper : BiFunction<ChequeCorrection, AtolOnlineInfoData, ChequeCorrectionTO> {

    override fun apply(model: ChequeCorrection, info: AtolOnlineInfoData): ChequeCorrectionTO {
        // Payments always list the cash sum as type 0 and the non-cash sum as type 1, even when a
        // sum is zero; a single "none" VAT entry with sum 0.0 is sent, and cashier is null when
        // the model has no cashier.
        val correctionTO = CorrectionTO(
                company = CompanyTO(
                        inn = info.taxCode,
                        paymentAddress = info.address,
                        sno = info.taxSystem
                ),
                correctionInfo = CorrectionInfoTO(
                        baseDate = DateFormatter.dateFormat(model.date, "dd.MM.yyyy"),
                        baseName = model.description,
                        baseNumber = model.number,
                        type = model.correctionType.toAtolOnlineJsonType()
                ),
                payments = listOf(
                        PaymentTO(sum = model.cashSumm, type = 0),
                        PaymentTO(sum = model.nonCashSumm, type = 1)
                ),
                vats = listOf(
                        VatTO(sum = 0.0, type = "none")
                ),
                cashier = model.cashier?.name
        )
        // The body above is built first, so a missing id fails only after that work, and nothing
        // is returned.
        val id = model.id ?: throw DriverException("Empty Id", type = KkmDeviceType.ATOL_ONLINE)
        // A null timestamp throws; a present one is rendered day-first, down to seconds.
        val timestamp = model.timestamp?.let { DateFormatter.dateFormat(it, "dd.MM.yyyy HH:mm:ss") }
                ?: throw DriverException("Empty timeStamp", type = KkmDeviceType.ATOL_ONLINE)
        // The third argument of the outer ChequeCorrectionTO is always passed as null.
        return ChequeCorrectionTO(correctionTO, id, null, timestamp)
    }


}
