/*
 * Drives fiscal operations on the held Shtrih printer: shift reports, sale receipts, cancelling an
 * open document, opening a shift and cash deposits and withdrawals. Each public method runs its
 * driver calls inside tryWithJposException, and most start with resetPrinter and then write the
 * cashier name before the actual operation. Receipts and cash movements first pass checkShift,
 * which turns the day status into shift exceptions before anything is printed. Money is sent to
 * the driver as integer hundredths and quantities as thousandths.
 */
package com.evdano.mobile.components.kkm.shtrih.delegates

import com.evdano.mobile.components.kkm.atol.json.dto.CorrectionOperationType
import com.evdano.mobile.components.kkm.atol.json.dto.ProductOperationType
import com.evdano.mobile.components.kkm.basedelegates.BaseFiscalDelegate
import com.evdano.mobile.components.kkm.exceptions.ShtrihDriverException
import com.evdano.mobile.components.kkm.exceptions.ShtrihInitException
import com.evdano.mobile.components.kkm.exceptions.ShtrihShiftClosedException
import com.evdano.mobile.components.kkm.exceptions.ShtrihShiftExceedException
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.ReportType
import com.evdano.mobile.components.kkm.shtrih.utils.mapPaymentType
import com.evdano.mobile.components.kkm.shtrih.utils.mapReceiptType
import com.evdano.mobile.components.kkm.shtrih.utils.mapTaxRate
import com.evdano.mobile.components.kkm.shtrih.utils.tryWithJposException
import com.shtrih.fiscalprinter.ShtrihFiscalPrinter

import java.math.BigDecimal
import java.util.Date

class FiscalDelegate: BaseFiscalDelegate<ShtrihFiscalPrinter> {
    /**
     * Every public method throws ShtrihInitException when this is still null.
     */
    override var printer: ShtrihFiscalPrinter? = null

    /**
     * The cashier name is written only when it is non-null. CLOSE_SHIFT prints a Z report, X
     * prints an X report and OFD_EXCHANGE_STATUS prints the fsPrintCalcReport report. Any other
     * type still resets the printer and writes the name but prints nothing.
     */
    @Throws(ShtrihDriverException::class)
    override fun report(cashierName: String?, reportType: ReportType) {
        printer?.takeIf { it is ShtrihFiscalPrinter }
                ?.also { printer ->
                    tryWithJposException({
                        printer.resetPrinter()
                        cashierName?.also {
                            printer.writeCashierName(it)
                        }
                        when (reportType) {
                            ReportType.CLOSE_SHIFT -> {
                                printer.printZReport()
                            }
                            ReportType.X-> {
                                printer.printXReport()
                            }
                            ReportType.OFD_EXCHANGE_STATUS-> {
                                printer.fsPrintCalcReport()
                            }
                            else -> {}
                        }

                    })
                } ?: throw ShtrihInitException()
    }

    @Throws(ShtrihDriverException::class)
    override fun printCheque(chequeData: KkmChequeData, cashierName: String, operationType: ProductOperationType) {
        printer?.takeIf { it is ShtrihFiscalPrinter }
                ?.also { printer ->
                    tryWithJposException ({
                        // Runs before resetPrinter, so a closed or exceeded shift fails before any
                        // receipt is begun.
                        checkShift(printer)

                        // Each position contributes its sum, or price times quantity when sum is
                        // null, times 100 and truncated by toLong. For example, price 12.50 and
                        // quantity 2 give 2500. This uses the same formula as each item amount, so
                        // the total matches the items.
                        val sum = chequeData.positions.fold(0L, { acc, position ->
                            acc + (position.sum ?: position.price.multiply(position.quantity))
                                    .multiply(BigDecimal(100)).toLong()
                        })
                        printer.apply {
                            resetPrinter()
                            // An empty cashier name is skipped here, unlike in openShift and the
                            // cash methods, which always write it.
                            cashierName.takeIf { it.isNotEmpty() }
                                    ?.also { writeCashierName(cashierName) }
                            fiscalReceiptType = operationType.mapReceiptType()
                            beginFiscalReceipt(true)
                            // The quantity is sent in thousandths (1.5 becomes 1500) and the unit
                            // price in hundredths (12.50 becomes 1250). The empty string is the
                            // unit name.
                            chequeData.positions.forEach { position ->
                                printRecItem(
                                        position.name,
                                        (position.sum ?: position.price.multiply(position.quantity))
                                                .multiply(BigDecimal(100)).toLong(),
                                        position.quantity.multiply(BigDecimal(1000)).toInt(),
                                        position.taxRate.mapTaxRate(),
                                        position.price.multiply(BigDecimal(100)).toLong(),
                                        ""
                                )
                            }
                            chequeData.contact?.takeIf { it.isNotEmpty() }
                                    ?.also {
                                        // The contact is written under CONTACT_TAG_ID only when it
                                        // is non-null and non-empty.
                                        fsWriteTag(CONTACT_TAG_ID, it)
                                    }
                            chequeData.extraTextInfo?.also { printRecMessage(it) }
                            // Pays the computed total, using income converted to Long or 0 when
                            // income is null, with the payment type mapped from chequeData.sum.
                            printRecTotal(sum, chequeData.income?.toLong()?:0, chequeData.sum.mapPaymentType())
                            endFiscalReceipt(true)
                        }
                    })
                } ?: throw ShtrihInitException()
    }

    @Throws(ShtrihDriverException::class)
    override fun closePreviousCheque() {
        printer?.takeIf { it is ShtrihFiscalPrinter }
                ?.also { printer ->
                    tryWithJposException ({
                        // A docType other than 0 makes the current document cancelled; 0 leaves
                        // the printer untouched.
                        val docType = printer.fsReadStatus().docType.value
                        if(docType != 0) {
                            printer.fsCancelDocument()
                        }
                    })
                }?: throw ShtrihInitException()
    }

    @Throws(ShtrihDriverException::class)
    override fun printCorrectionCheque(
            correctionOperationType: CorrectionOperationType,
            isByOrder: Boolean,
            name: String,
            cashSumm: Double,
            nonCashSumm: Double,
            number: String,
            date: Date,
            description: String,
            cashierName: String?
    ) {
    }

    @Throws(ShtrihDriverException::class)
    override fun openShift(cashierName: String) {
        printer?.takeIf { it is ShtrihFiscalPrinter }
                ?.also { printer ->
                    tryWithJposException({
                        printer.resetPrinter()
                        printer.writeCashierName(cashierName)
                        // No checkShift here, so the day is opened whatever its current status.
                        printer.openFiscalDay()
                    })
                } ?: throw ShtrihInitException()
    }

    @Throws(ShtrihDriverException::class)
    override fun cashIncome(summ: Double, cashierName: String) {
        printer?.takeIf { it is ShtrihFiscalPrinter }
                ?.also { printer ->
                    tryWithJposException({
                        checkShift(printer)
                        printer.resetPrinter()
                        printer.writeCashierName(cashierName)
                        // Converts through BigDecimal to hundredths and truncates to Int, e.g.
                        // 150.75 becomes 15075.
                        printer.cashIncome(BigDecimal.valueOf(summ).multiply(BigDecimal(100)).toInt())
                    })
                } ?: throw ShtrihInitException()
    }

    @Throws(ShtrihDriverException::class)
    override fun cashOutcome(summ: Double, cashierName: String) {
        printer?.takeIf { it is ShtrihFiscalPrinter }
                ?.also { printer ->
                    tryWithJposException({
                        checkShift(printer)
                        printer.resetPrinter()
                        printer.writeCashierName(cashierName)
                        // Uses the same hundredths conversion as cashIncome, e.g. 20.5 becomes
                        // 2050.
                        printer.cashOutcome(BigDecimal.valueOf(summ).multiply(BigDecimal(100)).toInt())
                    })
                } ?: throw ShtrihInitException()
    }


    @Throws(ShtrihShiftExceedException::class, ShtrihShiftClosedException::class)
    private fun checkShift(printer: ShtrihFiscalPrinter) {
        // Status 1 raises ShtrihShiftClosedException and status 3 raises
        // ShtrihShiftExceedException; every other value lets the caller continue.
        when (printer.readDayStatus()) {
            1 -> throw ShtrihShiftClosedException()
            3 -> throw ShtrihShiftExceedException()
            else -> {
                // no-op
            }
        }
    }

    companion object {
        /**
         * The tag number that fsWriteTag uses for the receipt's contact value.
         */
        const val CONTACT_TAG_ID: Int = 1008
    }
}
