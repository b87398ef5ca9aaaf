/*
 * Builds an HTML receipt string for a cheque by loading raw HTML templates and filling their
 * format placeholders with String.format. generate(UniversalOperation) wraps the operation and the
 * current database settings into ChequeData and passes it to generate(ChequeData). ADVANCE and
 * ADVANCE_RETURN cheques share one advance template and differ only in title. Every other type
 * uses the demand layout, which joins a header, one body block per position, and a footer with
 * seven payment rows embedded in it. An IOException while reading templates is logged and turns
 * into null, while other exceptions propagate to the caller.
 */
package com.evdano.mobile.pos.common.htmlgenerator

import android.content.Context
import com.evdano.mobile.domain.AccountCurrency
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.UniversalOperation
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.settings.domain.IGetAccountCurrencyUC
import java.io.IOException
import java.math.BigDecimal
import javax.inject.Inject

@Deprecated("use ChequeHtmlGenerator2")
class ChequeHtmlGenerator @Inject constructor(
    private val context: Context,
    private val settingsRepository: ISettingsRepository,
    private val pojoResourceDelegate: IPojoResourceDelegate,
    private val getAccountCurrencyUC: IGetAccountCurrencyUC,
) : IChequeHtmlGenerator {

    /**
     * Delegates to the ChequeData overload, so both entry points produce the same HTML.
     */
    override fun generate(msOperation: UniversalOperation): String? {
        return generate(ChequeData(msOperation, settingsRepository.dbSettings))
    }

    override fun generate(chequeData: ChequeData): String? {
        return getChequeHtmlDoc(context, chequeData)
    }

    private fun getChequeHtmlDoc(context: Context, operation: ChequeData): String? {
        try {
            // Only the title string differs between the two advance branches; the template and
            // arguments are the same.
            if (operation.chequeType == EntityType.ADVANCE) {
                val chequeTitle = pojoResourceDelegate.getString(R.string.html_check_advance_title)
                return getAdvanceHtmlDoc(context, operation, chequeTitle)
            } else if (operation.chequeType == EntityType.ADVANCE_RETURN) {
                val chequeTitle =
                    pojoResourceDelegate.getString(R.string.html_check_advance_refund_title)
                return getAdvanceHtmlDoc(context, operation, chequeTitle)
            } else {
                return getDemandHtmlDoc(context, operation)
            }
        } catch (e: IOException) {
            // After logging, control falls through to the null return, so callers must handle a
            // missing receipt.
            Logger.wtf("HtmlDocGenerator", "error generating html", e)
        }
        return null
    }

    /**
     * The template bytes are decoded with the platform default charset and then used directly as
     * the format pattern, so its placeholders must match the thirteen arguments below.
     */
    private fun getAdvanceHtmlDoc(context: Context, operation: ChequeData, title: String): String {
        var input = pojoResourceDelegate.openRawResource(R.raw.advance_check_template)
        var buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()

        val vatName =
            mapVatName(this, operation.mAdvanceVatValue, operation.mAdvanceVatEnabled)
        var html = String(buffer)
        val pattern = html
        val counterpartyName = operation.counterpartyName
        val operationNum = operation.operationNum
        val date = operation.getDate()
        val advanceSum = operation.total // total sum
        val totalSum = operation.total // total sum
        val cashSum = operation.getCash() // cash sum
        val nonCashSum = operation.getNoCash() // non-cash sum
        val qrSum = operation.mQrSum // qr sum
        val vatSum = operation.mAdvanceVatSum
        val uc: IGetAccountCurrencyUC = getAccountCurrencyUC
        // The account currency is fetched on every call and only affects the amount-in-words text.
        val currency: AccountCurrency = uc.execute()
        val amountInWords =
            NumberToWordsConverter.convert(currency, operation.getTotalVal())
        val cashierName = operation.cashierName
        // Thirteen positional arguments, in template order: counterparty, title, number, date, VAT
        // name, total twice, cash, non-cash, QR, VAT sum, amount in words, cashier.
        html = String.format(
            pattern,
            counterpartyName,
            title,
            operationNum,
            date,
            vatName,
            advanceSum,
            totalSum,
            cashSum,
            nonCashSum,
            qrSum,
            vatSum,
            amountInWords,
            cashierName
        )
        return html
    }

    /**
     * The checks run in order, so a disabled VAT gives the no-VAT label whatever its value. The
     * comparisons use BigDecimal.equals, which also compares scale: BigDecimal("120") maps to the
     * vat_120 label, but BigDecimal("120.00") falls to else and prints "120.00".
     */
    private fun mapVatName(
        generator: ChequeHtmlGenerator,
        vatValue: BigDecimal,
        vatEnabled: Boolean,
    ): String {
        return when {
            !vatEnabled -> generator.pojoResourceDelegate.getString(R.string.no_vat)
            vatValue == BigDecimal.ZERO -> generator.pojoResourceDelegate.getString(R.string.vat_zero)
            vatValue.equals(BigDecimal(110)) -> generator.pojoResourceDelegate.getString(R.string.vat_110)
            vatValue.equals(BigDecimal(120)) -> generator.pojoResourceDelegate.getString(R.string.vat_120)
            else -> vatValue.toString()
        }
    }

    /**
     * Starts from an empty string and appends the filled header (counterparty, number, date), then
     * the position rows, then the footer.
     */
    private fun getDemandHtmlDoc(context: Context, operation: ChequeData): String? {
        var html: String? = ""
        var input = pojoResourceDelegate.openRawResource(R.raw.check_header)
        var buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()

        var headerTemplate = String(buffer)
        val counterpartyName = operation.counterpartyName
        val operationNum = operation.operationNum
        val date = operation.getDate()
        headerTemplate = String.format(headerTemplate, counterpartyName, operationNum, date)

        html += headerTemplate

        input = pojoResourceDelegate.openRawResource(com.evdano.mobile.pos.R.raw.check_body)
        buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()
        var bodyTemplate = String(buffer)

        // Each position must hold Strings at indexes 0 through 6. A non-String entry throws
        // ClassCastException, which the IOException handler does not catch. An empty list adds no
        // body rows.
        for (position in operation.positions) {
            var positionNumber = position[0] as String
            var code = position[1] as String
            var name = position[2] as String
            var quantity = position[3] as String
            var measurementUnit = position[4] as String
            var pricePerUnit = position[5] as String
            var total = position[6] as String

            val filled = String.format(
                bodyTemplate,
                positionNumber,
                code,
                name,
                quantity,
                measurementUnit,
                pricePerUnit,
                total
            )

            html += filled
        }

        input =
            pojoResourceDelegate.openRawResource(com.evdano.mobile.pos.R.raw.check_table_item)
        buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()
        // This two-placeholder row template (label, sum) is reused for each of the seven payment
        // rows below.
        var stub = String(buffer)

        var paymentLabel =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_payment_cash)
        var paymentSum = operation.cash
        val cash = String.format(stub, paymentLabel, paymentSum)

        paymentLabel =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_payment_no_cash)
        paymentSum = operation.noCash
        val noCash = String.format(stub, paymentLabel, paymentSum)

        paymentLabel =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_payment_qr)
        paymentSum = operation.mQrSum
        val qrCash = String.format(stub, paymentLabel, paymentSum)

        paymentLabel =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_prepayment_cash)
        paymentSum = operation.prepaymentCash
        val prepaymentCash = String.format(stub, paymentLabel, paymentSum)

        paymentLabel =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_prepayment_nocash)
        paymentSum = operation.prepaymentNoCash
        val prepaymentNoCash = String.format(stub, paymentLabel, paymentSum)

        paymentLabel =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_prepayment_qr)
        paymentSum = operation.mPrepaymentQr
        val prepaymentQr = String.format(stub, paymentLabel, paymentSum)

        paymentLabel =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_payment_by_advance)
        paymentSum = operation.mByAdvanceSum
        val paymentByAdvance = String.format(stub, paymentLabel, paymentSum)

        // All seven rows are always emitted in this fixed order, even when a sum is zero.
        var tableItems = ""

        tableItems += cash
        tableItems += noCash
        tableItems += qrCash

        tableItems += prepaymentCash
        tableItems += prepaymentNoCash
        tableItems += prepaymentQr

        tableItems += paymentByAdvance

        input =
            pojoResourceDelegate.openRawResource(com.evdano.mobile.pos.R.raw.check_footer)
        buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()
        // The stub variable now holds the footer template instead of the row template.
        stub = String(buffer)

        val chequeSum = operation.chequeSum
        val discount = operation.discount
        val totalSum = operation.total // total sum
        val positionCount = operation.count
        val positionsSum = operation.total // total sum
        val unit: IGetAccountCurrencyUC = getAccountCurrencyUC
        val currency: AccountCurrency = unit.execute()
        val amountInWords =
            NumberToWordsConverter.convert(currency, operation.getTotalVal())
        val cashierName = operation.cashierName
        // The footer takes eight arguments: the joined payment rows go in fourth, and the total is
        // passed twice, as totalSum and positionsSum.
        val footerFilled = String.format(
            stub,
            chequeSum,
            discount,
            totalSum,
            tableItems,
            positionCount,
            positionsSum,
            amountInWords,
            cashierName
        )

        html += footerFilled

        return html
    }
}
