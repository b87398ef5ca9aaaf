/*
 * Builds cheque HTML from asset templates filled by String.format positional arguments. An
 * MsOperation is first wrapped in ChequeData together with stored settings. Advance cheques use
 * one template. Other cheques are assembled from a header, one body row per position, a six-row
 * payment table and a footer. An IOException while reading templates is logged and gives a null
 * result.
 */
package com.evdano.mobile.pos.common

import android.content.Context
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.model.ms.MsOperation
import java.io.IOException
import java.math.BigDecimal
import javax.inject.Inject

@Deprecated("use ChequeHtmlGeneratorNew")
class ChequeHtmlGenerator @Inject constructor(private val context: Context,
                                              private val settingsRepository: ISettingsRepository,
                                              private val pojoResourceDelegate: IPojoResourceDelegate) : IChequeHtmlGenerator {

    /**
     * Settings are fetched from the repository on every call.
     */
    override fun generate(msOperation: MsOperation): String? = generate(ChequeData(msOperation, settingsRepository.getDbSettings()))

    override fun generate(chequeData: ChequeData): String? = getChequeHtmlDoc(context, chequeData)

    private fun getChequeHtmlDoc(context: Context, operation: ChequeData): String? {
        return try {
            // Only EntityType.ADVANCE selects the advance layout; every other type goes to the
            // demand layout.
            if (operation.chequeType == EntityType.ADVANCE)
                getAdvanceHtmlDoc(context, operation)
            else getDemandHtmlDoc(context, operation)
        } catch (e: IOException) {
            // Only IOException is caught, so a missing template yields null while other exceptions
            // propagate.
            Logger.wtf("HtmlDocGenerator", "error generating html", e)
            null
        }
    }

    private fun getAdvanceHtmlDoc(context: Context, operation: ChequeData): String {
        val inputStream = context.assets.open("templates/advance-check-template.html")
        // The buffer is sized from available(), and the bytes are decoded as UTF-8 by
        // String(buffer).
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()

        val mAdvanceVatValue: BigDecimal = operation.mAdvanceVatValue
        val mAdvanceVatEnabled: Boolean = operation.mAdvanceVatEnabled
        val vatName: String = mapVatName(mAdvanceVatValue, mAdvanceVatEnabled)

        // Argument order must match the template's placeholders; total is passed twice to fill two
        // separate slots.
        return String(buffer).format(operation.counterpartyName,
                operation.operationNum,
                operation.date,
                vatName,
                operation.total,
                operation.total,
                operation.cash,
                operation.noCash,
                operation.mQrSum,
                operation.mAdvanceVatSum,
                operation.totalDesc,
                operation.cashierName)
    }

    /**
     * With VAT disabled the no-VAT label is used. Otherwise 0, 110 and 120 map to fixed labels and
     * any other value prints as its number. Matching uses BigDecimal.equals, which compares scale,
     * so 110.00 falls to else and prints "110.00".
     */
    private fun mapVatName(vat: BigDecimal, enabled: Boolean): String {
        return if (!enabled) {
            pojoResourceDelegate.getString(R.string.no_vat)
        } else {
            when (vat) {
                0.toBigDecimal() -> pojoResourceDelegate.getString(R.string.vat_zero)
                110.toBigDecimal() -> pojoResourceDelegate.getString(R.string.vat_110)
                120.toBigDecimal() -> pojoResourceDelegate.getString(R.string.vat_120)
                else -> vat.toString()
            }
        }
    }

    private fun getDemandHtmlDoc(
            context: Context,
            operation: ChequeData
    ): String {
        // Built by concatenation in this order: header, one row per position, then the footer,
        // which embeds the payment table.
        var document = ""

        var inputStream = context.assets.open("templates/check-header.html")
        var buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()

        // The header fills three slots: counterparty name, operation number and date.
        document += String(buffer).format(
                operation.counterpartyName,
                operation.operationNum,
                operation.date
        )

        inputStream = context.assets.open("templates/check-body.html")
        buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()

        val positionRow = String(buffer)

        // Each position supplies seven values by index 0 through 6, filling the row's slots in
        // order. With no positions, the header is followed directly by the footer.
        operation.positions.forEach {
            document += positionRow.format(
                    it[0],
                    it[1],
                    it[2],
                    it[3],
                    it[4],
                    it[5],
                    it[6])
        }

        inputStream = context.assets.open("templates/check-table-item.html")
        buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()

        // The lambda captures the var buffer, not its current bytes. It must therefore run before
        // buffer is reassigned for the footer, or rows would be formatted with the footer
        // template.
        val tableRow = { id: Int, data: String ->
            String(buffer)
                    .format(context
                            .getString(id), data)
        }

        // All six payment rows are emitted even for zero amounts.
        var tableString = tableRow(R.string.html_cheque_template_payment_cash, operation.cash)
        tableString += tableRow(R.string.html_cheque_template_payment_no_cash, operation.noCash)
        tableString += tableRow(R.string.html_cheque_template_payment_qr, operation.mQrSum)
        tableString += tableRow(R.string.html_cheque_template_prepayment_cash, operation.prepaymentCash)
        tableString += tableRow(R.string.html_cheque_template_prepayment_nocash, operation.prepaymentNoCash)
        tableString += tableRow(R.string.html_cheque_template_prepayment_qr, operation.mPrepaymentQr)

        inputStream = context.assets.open("templates/check-footer.html")
        buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()

        // Footer slots, in order: cheque sum, discount, total, payment table, count, total again,
        // total description and cashier name.
        document += String(buffer).format(
                operation.chequeSum,
                operation.discount,
                operation.total,
                tableString,
                operation.count,
                operation.total,
                operation.totalDesc,
                operation.cashierName)

        return document
    }
}
