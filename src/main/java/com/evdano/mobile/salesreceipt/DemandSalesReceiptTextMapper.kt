/*
 * Renders a demand operation as plain receipt text by filling raw text templates with
 * String.format. The data mapper supplies preformatted values. The header comes first, then one
 * body row per position, then the footer. The footer embeds a payment block built from a
 * table-item template, and adds the total in words for the company account currency. Template
 * placeholders are positional, so each template must expect exactly the arguments, in the order,
 * passed here.
 */
package com.evdano.mobile.salesreceipt

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.utils.isPositive
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.region.RegionalToggles
import com.evdano.mobile.settings.remote.ICompanySettingsRepo
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import com.evdano.salesreceipt.R

import javax.inject.Inject

class DemandSalesReceiptTextMapper @Inject constructor(
    private val mapper: IDemandSalesReceiptDataMapper,
    private val featureSettingsRepo: IFeatureSettingsRepo,
    private val companySettingsRepo: ICompanySettingsRepo,
    private val pojoResourceDelegate: IPojoResourceDelegate
) : IDemandSalesReceiptTextMapper {

    /**
     * The advance row depends on the regional toggles, and the debt row depends on the feature
     * setting or on the demand's own debt sum.
     */
    override fun toText(demand: Operation.Demand, regionalToggles: RegionalToggles): String {

        val data = mapper.toSalesReceiptData(demand)

        var receiptText: String

        // The header gets counterparty name, operation number and date in that order; with %s a
        // null name or number prints as the text null.
        receiptText = String.format(
            pojoResourceDelegate.readFileStr(R.raw.sales_receipt_header),
            data.counterpartyName, data.operationNum, data.date
        )

        // The body template is read once and reused for every row. Each row must hold at least
        // seven entries or indexing throws. Two positions give two formatted rows joined together;
        // no positions give an empty body.
        val bodyPattern = pojoResourceDelegate.readFileStr(R.raw.sales_receipt_body)
        receiptText += data.positions.fold("") { acc, row ->
            acc + String.format(
                bodyPattern,
                row[0], row[1], row[2], row[3], row[4], row[5], row[6]
            )
        }

        // Fills a two-slot pattern with the localized label for nameRes, then the value.
        fun formatTableItem(pattern: String, nameRes: Int, value: String): String {
            return String.format(pattern, pojoResourceDelegate.getString(nameRes), value)
        }

        // Payment rows are inserted into the footer template, not appended to the receipt directly
        var paymentsText = ""

        // The table-item template is read once and reused as this. Six payment rows are always
        // written, even for zero sums, and up to two more are conditional.
        with(pojoResourceDelegate.readFileStr(R.raw.sales_receipt_table_item)) {
            paymentsText += formatTableItem(
                this,
                R.string.sales_receipt_payment_cash,
                data.cash
            )
            paymentsText += formatTableItem(
                this,
                R.string.sales_receipt_payment_no_cash,
                data.noCash
            )
            paymentsText += formatTableItem(
                this,
                R.string.sales_receipt_payment_qr,
                data.qrSum
            )
            paymentsText += formatTableItem(
                this,
                R.string.sales_receipt_prepayment_cash,
                data.prepaymentCash
            )
            paymentsText += formatTableItem(
                this,
                R.string.sales_receipt_prepayment_nocash,
                data.prepaymentNoCash
            )
            paymentsText += formatTableItem(
                this,
                R.string.sales_receipt_prepayment_qr,
                data.prepaymentQr
            )
            paymentsText += if (regionalToggles.isAdvancesEnabled) {
                formatTableItem(
                    this,
                    R.string.sales_receipt_payment_by_advance,
                    data.byAdvanceSum
                )
            } else ""
            // The debt row appears when debt payment is enabled, or when this demand already
            // carries a positive debt sum even with the feature off; it prints data.debtSum.
            paymentsText += if (featureSettingsRepo.isDebtPaymentEnabled || demand.byDebtSum.isPositive() ) {
                formatTableItem(
                    this,
                    R.string.sales_receipt_payment_by_debt,
                    data.debtSum
                )
            } else ""
        }

        val accountCurrency = companySettingsRepo.accountCurrency
        // The footer gets cheque sum, discount, total, the payment block, item count, total again,
        // total in words and cashier name, so total fills two slots.
        receiptText += String.format(
            pojoResourceDelegate.readFileStr(R.raw.sales_receipt_footer),
            data.chequeSum,
            data.discount,
            data.total,
            paymentsText,
            data.count,
            data.total,
            NumberToWordsConverter.convert(accountCurrency, data.totalVal),
            data.cashierName
        )

        return receiptText
    }
}

/**
 * Whole text of a raw template resource, read as UTF-8.
 */
private fun IPojoResourceDelegate.readFileStr(id: Int): String =
    openRawResource(id).bufferedReader().use { it.readText() }
