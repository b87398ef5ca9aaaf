/*
 * Builds an HTML receipt by reading four asset templates and filling them with String.format using
 * ChequeData fields. The output is the header, then one body block per position, then a footer
 * with pre-built payment rows embedded in it. On an IOException it logs and returns null.
 */
@file:JvmName("HtmlDocGenerator")

package com.evdano.mobile.pos.common

import android.content.Context
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.parcelable.ChequeData
import java.io.IOException

fun getChequeHtmlDoc(context: Context, operation: ChequeData): String? = try {
    val out = StringBuilder()
    var inputStream = context.assets.open("templates/check-header.html")
    var inBytes = ByteArray(inputStream.available())
    inputStream.read(inBytes)
    inputStream.close()
    // Decodes with the platform default charset.
    var fromAsset = String(inBytes)
    // Header placeholders take the counterparty name, operation number and date, in that order.
    out.append(fromAsset.format(operation.counterpartyName, operation.operationNum, operation.date))

    inputStream = context.assets.open("templates/check-body.html")
    inBytes = ByteArray(inputStream.available())
    inputStream.read(inBytes)
    inputStream.close()
    fromAsset = String(inBytes)
    // Each position row needs at least seven elements. A shorter row throws
    // IndexOutOfBoundsException, which the IOException handler does not catch. Empty positions
    // produce no body block.
    for (row in operation.positions) {
        out.append(fromAsset.format(row[0], row[1], row[2], row[3], row[4], row[5], row[6]))
    }

    inputStream = context.assets.open("templates/check-table-item.html")
    inBytes = ByteArray(inputStream.available())
    inputStream.read(inBytes)
    inputStream.close()
    fromAsset = String(inBytes)
    // Fills the table-item template with a localized label and its value.
    fun makeRow(templateId: Int, value: String) =
        fromAsset.format(context.getString(templateId), value)
    // These rows are not appended directly; they reach the output as the footer's fourth argument.
    val payments =
        makeRow(R.string.html_cheque_template_payment_cash, operation.cash) +
        makeRow(R.string.html_cheque_template_payment_no_cash, operation.noCash) +
        makeRow(R.string.html_cheque_template_prepayment_cash, operation.prepaymentCash) +
        makeRow(R.string.html_cheque_template_prepayment_nocash, operation.prepaymentNoCash)

    inputStream = context.assets.open("templates/check-footer.html")
    inBytes = ByteArray(inputStream.available())
    inputStream.read(inBytes)
    inputStream.close()
    fromAsset = String(inBytes)
    // operation.total is passed twice, filling the third and sixth placeholders.
    out.append(
        fromAsset.format(
            operation.chequeSum, operation.discount, operation.total, payments,
            operation.count, operation.total, operation.totalDesc, operation.cashierName
        )
    )


    out.toString()
} catch (e: IOException) {
    Logger.wtf("HtmlDocGenerator", "error generating html", e)
    null
}
