/*
 * Renders a cheque as an HTML string from template files in the app's assets, filling each
 * template with String.format. The MsOperation overload first wraps the operation together with
 * the database settings into ChequeData, and both overloads then share one path. An ADVANCE cheque
 * fills a single template. Every other cheque is assembled from a header, one body block per
 * position, a set of payment rows and a footer. Free-text values are HTML-escaped before
 * insertion, and an IOException while reading a template is logged and turned into a null result.
 */
package com.evdano.mobile.pos.common

import android.content.Context
import android.text.TextUtils

import androidx.annotation.StringRes

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.model.ms.MsOperation

import java.io.IOException
import java.math.BigDecimal

import javax.inject.Inject

class ChequeHtmlGeneratorNew @Inject constructor(
    private val context: Context,
    private val settingsRepository: ISettingsRepository,
    private val pojoResourceDelegate: IPojoResourceDelegate
) : IChequeHtmlGenerator {

    override fun generate(msOperation: MsOperation): String? {
        // Fetches the database settings on each call and pairs them with the operation, so this
        // overload never reuses settings from an earlier call.
        return generate(ChequeData(msOperation, settingsRepository.getDbSettings()))
    }

    override fun generate(chequeData: ChequeData): String? {
        return getChequeHtmlDoc(context, chequeData)
    }

    /**
     * Only IOException is caught, which covers a missing or unreadable asset; any other exception,
     * such as a bad format argument, reaches the caller.
     */
    private fun getChequeHtmlDoc(context: Context, operation: ChequeData) = try {
        // Any cheque type other than ADVANCE goes to the demand layout, including a null type.
        if (operation.chequeType == EntityType.ADVANCE) {
            getAdvanceHtmlDoc(context, operation)
        } else {
            getDemandHtmlDoc(context, operation)
        }
    } catch (e: IOException) {
        // Returning null instead of rethrowing means a failed template read gives the caller no
        // HTML rather than an exception.
        Logger.wtf("HtmlDocGenerator", "error generating html", e)

        null
    }

    @Throws(IOException::class)
    private fun getAdvanceHtmlDoc(context: Context, operation: ChequeData): String {
        val assetManager = context.assets
        // The template's format specifiers are filled by position, so their order must match the
        // twelve arguments passed below.
        val advPreInputStream = assetManager.open("templates/advance-check-template.html")
        val advPreSize = advPreInputStream.available()
        val advPreBuffer = ByteArray(advPreSize)

        advPreInputStream.read(advPreBuffer)
        advPreInputStream.close()

        var vatValue: BigDecimal = operation.mAdvanceVatValue
        val vatEnabled: Boolean = operation.mAdvanceVatEnabled

        val vatText = vatValue.mapVatName(vatEnabled)

        // String(ByteArray) decodes with the platform default charset, which is UTF-8 on Android,
        // and total is passed twice so the template can show it in two places.
        return String.format(String(advPreBuffer),
                htmlText(operation.counterpartyName),
                operation.operationNum,
                operation.date,
                vatText,
                operation.total,
                operation.total,
                operation.cash,
                operation.noCash,
                operation.mQrSum,
                operation.mAdvanceVatSum,
                htmlText(operation.totalDesc),
                htmlText(operation.cashierName))
    }

    /**
     * Only strings are escaped with TextUtils.htmlEncode, so "A&B" becomes "A&amp;B"; numbers pass
     * through for format to render, and null prints as "null" under %s.
     */
    private fun htmlText(value: Any?): Any? =
        if (value is String) TextUtils.htmlEncode(value) else value

    /**
     * With VAT disabled the rate is ignored and the no-VAT label is returned. `when` compares with
     * BigDecimal.equals, which also checks scale, so 120 maps to its label but 120.00 falls to the
     * else branch and prints as "120.00".
     */
    private fun BigDecimal.mapVatName(isVatEnabled: Boolean): String {
        return if (!isVatEnabled) {
            pojoResourceDelegate.getString(R.string.no_vat)
        } else {
            val zero = BigDecimal.ZERO

            when (this) {
                zero -> {
                    pojoResourceDelegate.getString(R.string.vat_zero)
                }
                BigDecimal(110) -> {
                    pojoResourceDelegate.getString(R.string.vat_110)
                }
                BigDecimal(120) -> {
                    pojoResourceDelegate.getString(R.string.vat_120)
                }
                else -> {
                    this.toString()
                }
            }
        }
    }

    /**
     * The result is concatenated in this order: header, then one body block per position, then the
     * footer with the payment rows embedded in it.
     */
    @Throws(IOException::class)
    private fun getDemandHtmlDoc(context: Context, operation: ChequeData): String {
        val assetManager = context.assets
        var docData = ""

        val headerInputStream = assetManager.open("templates/check-header.html")
        val headerSize = headerInputStream.available()
        val headerBuffer = ByteArray(headerSize)

        headerInputStream.read(headerBuffer)
        headerInputStream.close()

        // The header takes only the counterparty, the number and the date, and the name is escaped
        // because it is free text.
        docData += String.format(String(headerBuffer),
                htmlText(operation.counterpartyName),
                operation.operationNum,
                operation.date)

        val bodyInputStream = assetManager.open("templates/check-body.html")
        val bodySize = bodyInputStream.available()
        val bodyBuffer = ByteArray(bodySize)

        bodyInputStream.read(bodyBuffer)
        bodyInputStream.close()

        // Each position must supply entries 0 to 6 in the order the body template expects. With no
        // positions, the cheque has only a header and a footer.
        for (position in operation.positions) {
            val bodyItem = String.format(
                    String(bodyBuffer),
                    htmlText(position[0]),
                    htmlText(position[1]),
                    htmlText(position[2]),
                    htmlText(position[3]),
                    htmlText(position[4]),
                    htmlText(position[5]),
                    htmlText(position[6]))

            docData += bodyItem
        }

        val paymentsInputStream = assetManager.open("templates/check-table-item.html")
        val paymentsSize = paymentsInputStream.available()
        val paymentsBuffer = ByteArray(paymentsSize)

        paymentsInputStream.read(paymentsBuffer)
        paymentsInputStream.close()

        // Reuses the one-row template: the localized label fills the first specifier and the
        // amount string fills the second.
        fun makeRow(@StringRes resId: Int, value: String): String {
            return String.format(String(paymentsBuffer), context.getString(resId), value)
        }

        val cashRow = makeRow(R.string.html_cheque_template_payment_cash, operation.cash)
        val noCashRow = makeRow(R.string.html_cheque_template_payment_no_cash, operation.noCash)
        val qrRow = makeRow(R.string.html_cheque_template_payment_qr, operation.mQrSum)
        val prepaymentCashRow = makeRow(R.string.html_cheque_template_prepayment_cash, operation.prepaymentCash)
        val prepaymentNoCashRow = makeRow(R.string.html_cheque_template_prepayment_nocash, operation.prepaymentNoCash)
        val prepaymentQrRow = makeRow(R.string.html_cheque_template_prepayment_qr, operation.mPrepaymentQr)
        val advanceRow = makeRow(R.string.html_cheque_template_payment_by_advance, operation.mByAdvanceSum)

        // All seven rows are always included, so a zero amount still produces a row.
        val payments = cashRow + noCashRow + qrRow + prepaymentCashRow + prepaymentNoCashRow + prepaymentQrRow + advanceRow

        val footerInputStream = assetManager.open("templates/check-footer.html")
        val footerSize = footerInputStream.available()
        val footerBuffer = ByteArray(footerSize)

        footerInputStream.read(footerBuffer)
        footerInputStream.close()

        // The payments HTML is passed without escaping because it is already markup, and total
        // again fills two slots.
        docData += String.format(String(footerBuffer),
                operation.chequeSum,
                operation.discount,
                operation.total,
                payments,
                operation.count,
                operation.total,
                htmlText(operation.totalDesc),
                htmlText(operation.cashierName))

        return docData
    }
}
