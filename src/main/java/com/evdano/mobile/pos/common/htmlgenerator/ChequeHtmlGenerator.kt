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

/**
 * Builds cheque HTML by filling raw-resource templates with String.format, so each template's
 * placeholders must match the argument order used here.
 */
@Deprecated("use ChequeHtmlGenerator2")
class ChequeHtmlGenerator @Inject constructor(
    private val context: Context,
    private val settingsRepository: ISettingsRepository,
    private val pojoResourceDelegate: IPojoResourceDelegate,
    private val getAccountCurrencyUC: IGetAccountCurrencyUC,
) : IChequeHtmlGenerator {

    override fun generate(msOperation: UniversalOperation): String? {
        return generate(ChequeData(msOperation, settingsRepository.dbSettings))
    }

    override fun generate(chequeData: ChequeData): String? {
        return getChequeHtmlDoc(context, chequeData)
    }

    /**
     * Only IOException is caught and turned into null; format errors and failed casts on position
     * data still propagate to the caller.
     */
    private fun getChequeHtmlDoc(context: Context, operation: ChequeData): String? {
        try {
            // Advance and advance-return cheques share one template and differ only in title;
            // every other type uses the demand layout.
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
            Logger.wtf("HtmlDocGenerator", "error generating html", e)
        }
        return null
    }

    private fun getAdvanceHtmlDoc(context: Context, operation: ChequeData, title: String): String {
        var input = pojoResourceDelegate.openRawResource(R.raw.advance_check_template)
        var buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()

        val vatName =
            mapVatName(this, operation.mAdvanceVatValue, operation.mAdvanceVatEnabled)
        var html = String(buffer)
        val pattern = html
        val field1 = operation.counterpartyName
        val field2 = title
        val field3 = operation.operationNum
        val field4 = operation.getDate()
        val field5 = vatName
        val field10 = operation.total // total sum
        val field11 = operation.total // total sum
        val field12 = operation.getCash() // cash sum
        val field13 = operation.getNoCash() // non-cash sum
        val field14 = operation.mQrSum // qr sum
        val field15 = operation.mAdvanceVatSum
        val uc: IGetAccountCurrencyUC = getAccountCurrencyUC
        val currency: AccountCurrency = uc.execute()
        val amountInWords =
            NumberToWordsConverter.convert(currency, operation.getTotalVal())
        val field16 = amountInWords
        val field17 = operation.cashierName
        // Thirteen positional arguments, in template order: counterparty, title, number, date, VAT
        // name, total twice, cash, non-cash, QR, VAT sum, amount in words, cashier. The field
        // names skip 6 to 9, so the count is 13, not 17.
        html = String.format(
            pattern,
            field1,
            field2,
            field3,
            field4,
            field5,
            field10,
            field11,
            field12,
            field13,
            field14,
            field15,
            field16,
            field17
        )
        return html
    }

    /**
     * The disabled check comes first, so vatValue is ignored when VAT is off.
     */
    private fun mapVatName(
        generator: ChequeHtmlGenerator,
        vatValue: BigDecimal,
        vatEnabled: Boolean,
    ): String {
        return when {
            !vatEnabled -> generator.pojoResourceDelegate.getString(R.string.no_vat)
            // BigDecimal equality also compares scale: 110 matches the 110 branch, but 110.0 falls
            // through and prints as "110.0".
            vatValue == BigDecimal.ZERO -> generator.pojoResourceDelegate.getString(R.string.vat_zero)
            vatValue.equals(BigDecimal(110)) -> generator.pojoResourceDelegate.getString(R.string.vat_110)
            vatValue.equals(BigDecimal(120)) -> generator.pojoResourceDelegate.getString(R.string.vat_120)
            else -> vatValue.toString()
        }
    }

    /**
     * Output is the header, then one body row per position, then the footer with the payment table
     * embedded.
     */
    private fun getDemandHtmlDoc(context: Context, operation: ChequeData): String? {
        var html: String? = ""
        var input = pojoResourceDelegate.openRawResource(R.raw.check_header)
        var buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()

        var headerTemplate = String(buffer)
        val headerField1 = operation.counterpartyName
        val headerField2 = operation.operationNum
        val headerField3 = operation.getDate()
        headerTemplate = String.format(headerTemplate, headerField1, headerField2, headerField3)

        html += headerTemplate

        input = pojoResourceDelegate.openRawResource(com.evdano.mobile.pos.R.raw.check_body)
        buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()
        var bodyTemplate = String(buffer)

        // Each position must hold at least seven String entries, or the cast throws. Empty
        // positions produce no rows.
        for (position in operation.positions) {
            var field1 = position[0] as String
            var field2 = position[1] as String
            var field3 = position[2] as String
            var field4 = position[3] as String
            var field5 = position[4] as String
            var field6 = position[5] as String
            var field7 = position[6] as String

            val filled = String.format(
                bodyTemplate,
                field1,
                field2,
                field3,
                field4,
                field5,
                field6,
                field7
            )

            html += filled
        }

        input =
            pojoResourceDelegate.openRawResource(com.evdano.mobile.pos.R.raw.check_table_item)
        buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()
        var stub = String(buffer)

        // One row stub is reused for all seven payment lines. Every line is emitted whatever its
        // sum.
        var field1 =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_payment_cash)
        var field2 = operation.cash
        val cash = String.format(stub, field1, field2)

        field1 =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_payment_no_cash)
        field2 = operation.noCash
        val noCash = String.format(stub, field1, field2)

        field1 =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_payment_qr)
        field2 = operation.mQrSum
        val qrCash = String.format(stub, field1, field2)

        field1 =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_prepayment_cash)
        field2 = operation.prepaymentCash
        val prepaymentCash = String.format(stub, field1, field2)

        field1 =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_prepayment_nocash)
        field2 = operation.prepaymentNoCash
        val prepaymentNoCash = String.format(stub, field1, field2)

        field1 =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_prepayment_qr)
        field2 = operation.mPrepaymentQr
        val prepaymentQr = String.format(stub, field1, field2)

        field1 =
            pojoResourceDelegate.getString(com.evdano.mobile.pos.R.string.html_cheque_template_payment_by_advance)
        field2 = operation.mByAdvanceSum
        val paymentByAdvance = String.format(stub, field1, field2)

        // The row order here fixes the order of the payment lines on the cheque.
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
        stub = String(buffer)

        // Footer arguments, in order: cheque sum, discount, total, payment rows, count, total
        // again, amount in words, cashier.
        field1 = operation.chequeSum
        field2 = operation.discount
        val field3 = operation.total // total sum
        val field4 = tableItems
        val field5 = operation.count
        val field6 = operation.total // total sum
        val unit: IGetAccountCurrencyUC = getAccountCurrencyUC
        val currency: AccountCurrency = unit.execute()
        // The amount in words uses the account currency, fetched fresh on each call.
        val amountInWords =
            NumberToWordsConverter.convert(currency, operation.getTotalVal())
        val field7 = amountInWords
        val field8 = operation.cashierName
        val footerFilled = String.format(
            stub,
            field1,
            field2,
            field3,
            field4,
            field5,
            field6,
            field7,
            field8
        )

        html += footerFilled

        return html
    }
}
