/*
 * Renders an advance payment receipt as text. It gets the SalesReceiptData from the injected data
 * mapper, reads a raw template resource into a string, and fills the template's numbered
 * placeholders with String.format. The title switches between the advance and advance-refund
 * strings, the VAT rate is turned into a label, and the total is also spelled out in words in the
 * account currency.
 */
package com.evdano.mobile.salesreceipt

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.settings.remote.ICompanySettingsRepo
import com.evdano.salesreceipt.R
import java.math.BigDecimal
import javax.inject.Inject

class AdvanceSalesReceiptTextMapper @Inject constructor(
        private val mapper: IAdvanceSalesReceiptDataMapper,
        private val companySettingsRepo: ICompanySettingsRepo,
        private val resources: IPojoResourceDelegate
) : IAdvanceSalesReceiptTextMapper {

    override fun toText(operation: Operation.Advance, isRefund: Boolean): String {
        val salesReceiptHtmlData = mapper.toSalesReceiptData(operation)

        // The buffer is sized by available(), filled by a single read, and the stream is closed
        // before use; String(template) then decodes the bytes as UTF-8.
        val template = resources.openRawResource(R.raw.advance_sales_receipt_template).let {
            val buffer = ByteArray(it.available())

            it.read(buffer)
            it.close()

            buffer
        }

        // The arguments are positional and must match the template's %n$s indexes. The formatted
        // total fills both %6 and %7, and only totalVal, the unformatted BigDecimal, goes to the
        // words converter.
        return String(template).format(
                salesReceiptHtmlData.counterpartyName, // %1$s
                if (isRefund) resources.getString(R.string.sales_receipt_advance_refund_title) else resources.getString(R.string.sales_receipt_advance_title), // %2$s
                salesReceiptHtmlData.operationNum, // %3$s
                salesReceiptHtmlData.date, // %4$s
                mapVatName(this, salesReceiptHtmlData.advanceVatValue, salesReceiptHtmlData.advanceVatEnabled), // %5
                salesReceiptHtmlData.total, // %6$s
                salesReceiptHtmlData.total, // %7$s
                salesReceiptHtmlData.cash, // %8$s
                salesReceiptHtmlData.noCash, // %9$s
                salesReceiptHtmlData.qrSum, // %10$s
                salesReceiptHtmlData.advanceVatSum, // %11$s
                NumberToWordsConverter.convert(
                        companySettingsRepo.accountCurrency,
                        salesReceiptHtmlData.totalVal
                ), // %12
                salesReceiptHtmlData.cashierName // %13$s
        )
    }

    companion object {
        private const val VAT_ZERO = "0"
        private const val VAT_110 = "10/110"
        private const val VAT_120 = "20/120"

        /**
         * When VAT is disabled this gives the localized no-VAT string. Otherwise 0 maps to "0",
         * the codes 110 and 120 map to "10/110" and "20/120", and any other value is printed as it
         * is, so 18 gives "18".
         */
        private fun mapVatName(mapper: AdvanceSalesReceiptTextMapper, decimal: BigDecimal, isVatEnabled: Boolean) = if (!isVatEnabled)
            mapper.resources.getString(R.string.sales_receipt_no_vat)
        else if (decimal == BigDecimal.ZERO) VAT_ZERO
        else if (decimal == BigDecimal(110)) VAT_110
        else if (decimal == BigDecimal(120)) VAT_120
        else decimal.toString()
    }
}
