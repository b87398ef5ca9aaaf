/*
 * Turns a PayMeSlipCheque into one printable text holding two slip copies, the client's and then
 * the merchant's, each laid out for 32 columns. It builds a header from the cheque fields with the
 * shared padding helpers and keeps a copy of it. It then appends the client footer, the saved
 * header again and the merchant footer. The whole string is wrapped in SlipChequeForPrint.
 */
package com.evdano.mobile.acquiring.mappers

import com.evdano.mobile.acquiring.common.formatMaxLength
import com.evdano.mobile.acquiring.common.generateMaxLengthSting
import com.evdano.mobile.acquiring.common.gravityRight
import com.evdano.mobile.acquiring.common.priceFormat
import com.evdano.mobile.acquiring.model.PayMeSlipCheque
import com.evdano.mobile.acquiring.model.SlipChequeForPrint

import io.reactivex.functions.Function

class PaymeSlipChequeMapper : Function<PayMeSlipCheque, SlipChequeForPrint> {

    companion object {
        /**
         * Printer line width in characters, passed to every padding helper call below.
         */
        const val maxChequeLength = 32
    }

    override fun apply(t: PayMeSlipCheque): SlipChequeForPrint {
        // The date is read as date and time separated by a space. If it is missing or has no
        // space, those parts are null and print as the text null.
        val dateTime = t.date?.split(" ")
        val date = dateTime?.getOrNull(0)
        val time = dateTime?.getOrNull(1)
        // The first dash-separated part is printed as the organisation ID and the second as the
        // terminal ID. For example, "123-456" gives organisation 123 and terminal 456. Missing
        // parts print empty.
        val terminalData =
                t.terminal?.split("-") ?: emptyList()
        var cheque = ""

        cheque += "\n"
        cheque += "\n"
        cheque += formatMaxLength("${t.address}", maxChequeLength) + "\n"
        cheque += generateMaxLengthSting("ID ТЕРМИНАЛА:", terminalData.getOrNull(1) ?: "", maxChequeLength) + "\n"
        cheque += generateMaxLengthSting("ID ОРГАНИЗАЦИИ:", terminalData.getOrNull(0) ?: "", maxChequeLength) + "\n"
        cheque += generateMaxLengthSting("    ЧЕК", t.id ?: "", maxChequeLength) + "\n"
        cheque += ""
        cheque += t.actionName + '\n'
        cheque += "СУММА:\n"
        cheque += "AMOUNT:\n"
        cheque += gravityRight("${t.amount?.priceFormat()} RUB\n", maxChequeLength)
        cheque += generateMaxLengthSting("КОМИССИЯ БАНКА-ЭКВАЙЕРА - ", "${t.commission?.priceFormat()} RUB", maxChequeLength)+ '\n'
        cheque += gravityRight("${t.card}", maxChequeLength) + '\n'
        cheque += generateMaxLengthSting("ДАТА $date", "ВРЕМЯ $time", maxChequeLength) + '\n'
        cheque += generateMaxLengthSting("НОМЕР ССЫЛКИ(RRN):", t.rrn ?: "", maxChequeLength) + '\n'
        cheque += generateMaxLengthSting("КОД АВТОРИЗАЦИИ:", t.approvalNumber ?: "", maxChequeLength) + '\n'
        // Common header, repeated for the merchant copy
        val header = cheque
        cheque += "  ЧЕК  КЛИЕНТА\n" +
                "       ОПЕРАЦИЯ ВЫПОЛНЕНА\n" +
                "               КОД ОТВЕТА:   000\n\n\n\n\n\n" +
                "-------------------------------\n" +
                "       (ПОДПИСЬ КАССИРА)\n\n"
        cheque += header
        cheque += "ЧЕК ПРЕДПРИЯТИЯ\n" +
                "       ОПЕРАЦИЯ ВЫПОЛНЕНА\n" +
                "               КОД ОТВЕТА:   000\n\n\n\n\n\n" +
                "-------------------------------\n" +
                "       (ПОДПИСЬ КАССИРА)\n\n"

        return SlipChequeForPrint(cheque)
    }

}
