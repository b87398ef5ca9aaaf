/*
 * Builds an HTML receipt from ChequeData by reading raw HTML templates and filling them with
 * String.format. Advance and advance-return cheques share one advance template, and only the title
 * differs by type. Every other cheque type is assembled from four parts in order: a header, one
 * body row per position, a table of payment rows and a footer. Regional toggles and the
 * debt-payment setting decide whether the advance and debt rows appear. An IOException while
 * reading a template is logged, and generate then returns null.
 */
package com.evdano.mobile.pos.common.htmlgenerator

import android.content.Context
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.utils.isPositive
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.common.priceFormatToBigDecimal
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import com.evdano.mobile.salesreceipt.NumberToWordsConverter
import com.evdano.mobile.settings.domain.IGetAccountCurrencyUC
import com.evdano.mobile.settings.domain.IsDebtPaymentEnabledUC
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

@Deprecated("use mappers from shared-sales-receipt")
class ChequeHtmlGenerator2 @Inject constructor(
        private val context: Context,
        private val pojoResourceDelegate: IPojoResourceDelegate,

        private val isDebtPaymentEnabledUC: IsDebtPaymentEnabledUC,
        private val getRegionalTogglesUC: IGetRegionalTogglesUC,

        private val getAccountCurrencyUC: IGetAccountCurrencyUC) : IChequeHtmlGenerator {

    /**
     * Returns null only when reading a template throws IOException.
     */
    override fun generate(chequeData: ChequeData): String? {
        return getChequeHtmlDoc(context, chequeData)
    }

    private fun getChequeHtmlDoc(context: Context, operation: ChequeData): String? {
        try {
            // Enum constants are singletons, so identity comparison selects by cheque type.
            if (operation.chequeType === EntityType.ADVANCE) {
                return getAdvanceHtmlDoc(context, operation, pojoResourceDelegate.getString(R.string.html_check_advance_title))
            } else if (operation.chequeType === EntityType.ADVANCE_RETURN) {
                return getAdvanceHtmlDoc(context, operation, pojoResourceDelegate.getString(R.string.html_check_advance_refund_title))
            } else {
                return getDemandHtmlDoc(context, operation)
            }
        } catch (e: IOException) {
            Logger.wtf("HtmlDocGenerator", "error generating html", e)
        }

        return null
    }

    @Throws(IOException::class)
    private fun getAdvanceHtmlDoc(context: Context, operation: ChequeData, title: String): String {

        // The whole template is read into a buffer sized by available() and decoded with the
        // platform default charset.
        var inputStream: InputStream = pojoResourceDelegate.openRawResource(R.raw.advance_sales_receipt_template)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()

        val vatValue = mapVatName(operation.mAdvanceVatValue, operation.mAdvanceVatEnabled)

        // The arguments fill the template's format specifiers in order, so reordering them moves
        // values into the wrong cells. The total is supplied twice.
        return String.format(String(buffer),
                operation.counterpartyName,
                title,
                operation.operationNum,
                operation.date,
                vatValue,
                operation.total,
                operation.total,
                operation.cash,
                operation.noCash,
                operation.mQrSum,
                operation.mAdvanceVatSum,
                NumberToWordsConverter.convert(getAccountCurrencyUC.execute(), operation.totalVal),
                operation.cashierName)
    }

    /**
     * BigDecimal == uses equals, which also compares scale. For example, 120 matches
     * BigDecimal(120), but 120.00 falls through to else and prints as "120.00". Any other rate is
     * printed as its plain number.
     */
    private fun mapVatName(vatValue: BigDecimal, isVatEnabled: Boolean): String = when {
        !isVatEnabled -> pojoResourceDelegate.getString(R.string.no_vat)
        vatValue == BigDecimal.ZERO -> pojoResourceDelegate.getString(R.string.vat_zero)
        vatValue == BigDecimal(110) -> pojoResourceDelegate.getString(R.string.vat_110)
        vatValue == BigDecimal(120) -> pojoResourceDelegate.getString(R.string.vat_120)
        else -> vatValue.toString()
    }


    @Throws(IOException::class)
    private fun getDemandHtmlDoc(context: Context, operation: ChequeData): String {

        var inputStream: InputStream = pojoResourceDelegate.openRawResource(R.raw.sales_receipt_header)
        var buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        // The header takes the counterparty name, operation number and date, in that order.
        var htmlDoc = String.format(String(buffer),
                operation.counterpartyName,
                operation.operationNum,
                operation.date)

        inputStream = pojoResourceDelegate.openRawResource(R.raw.sales_receipt_body)
        buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        val touchCheckBodyHtml = String(buffer)
        // Each position must supply at least seven indexed values, one per column. An empty
        // position list gives a header followed directly by the footer.
        for (item in operation.positions) {
            htmlDoc += String.format(touchCheckBodyHtml, item[0], item[1], item[2], item[3], item[4], item[5], item[6])
        }

        inputStream = pojoResourceDelegate.openRawResource(R.raw.sales_receipt_table_item)
        buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()

        // Decodes the row template on every call and fills it with a localized title and the given
        // value.
        val getTableItem = { bytes: ByteArray, titleId: Int, value: String ->
            String.format(String(bytes), pojoResourceDelegate.getString(titleId), value)
        }

        // Six payment and prepayment rows always appear in this fixed order. The advance row is
        // added only when the regional toggles enable advances. blockingGet blocks the calling
        // thread until the toggles are returned.
        var tableString =
                getTableItem(buffer, R.string.html_cheque_template_payment_cash, operation.cash) +
                        getTableItem(buffer, R.string.html_cheque_template_payment_no_cash, operation.noCash) +
                        getTableItem(buffer, R.string.html_cheque_template_payment_qr, operation.mQrSum) +
                        getTableItem(buffer, R.string.html_cheque_template_prepayment_cash, operation.prepaymentCash) +
                        getTableItem(buffer, R.string.html_cheque_template_prepayment_nocash, operation.prepaymentNoCash) +
                        getTableItem(buffer, R.string.html_cheque_template_prepayment_qr, operation.mPrepaymentQr) +
                        if (rxSingle { getRegionalTogglesUC.execute() }.blockingGet().isAdvancesEnabled)
                            getTableItem(buffer, R.string.html_cheque_template_payment_by_advance, operation.mByAdvanceSum) else ""

        // The debt row is shown when debt payment is enabled or there is an outstanding debt
        if (isDebtPaymentEnabledUC.execute() || operation.mDebtSum.priceFormatToBigDecimal().isPositive()) {
            // The debt row goes after all the other rows, directly before the footer.
            tableString += getTableItem(buffer, R.string.html_cheque_template_payment_by_debt, operation.mDebtSum)
        }

        inputStream = pojoResourceDelegate.openRawResource(R.raw.sales_receipt_footer)
        buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()

        // The footer embeds the built payment table and repeats the total. The amount in words
        // comes from totalVal in the account currency.
        htmlDoc += String.format(String(buffer),
                operation.chequeSum,
                operation.discount,
                operation.total,
                tableString,
                operation.count,
                operation.total,
                NumberToWordsConverter.convert(getAccountCurrencyUC.execute(), operation.totalVal),
                operation.cashierName)

        return htmlDoc
    }
}
