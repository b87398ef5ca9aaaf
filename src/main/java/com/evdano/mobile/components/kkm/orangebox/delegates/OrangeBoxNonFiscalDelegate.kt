/*
 * Prints plain text on the fiscal core as non-fiscal receipts. Each printText call opens a
 * NON_FISCAL receipt, prints every line of the text with the given alignment and closes it, all
 * inside one orangeBoxExecutor block using printer. The wrap argument is not used, and beep and
 * printFooter do nothing.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.kkm.basedelegates.BaseNonFiscalDelegate
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxExceptionCallback
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxReceiptTypes
import com.evdano.mobile.components.kkm.orangebox.utils.OrangeBoxExecutor
import com.zenvilin.drivers.fiscalcore.IFiscalCore

import kotlin.jvm.Throws

/**
 * Управляем ОрангеБоксом. Используем нефискальный чек.
 *
 */
class OrangeBoxNonFiscalDelegate(
    private val orangeBoxExecutor: OrangeBoxExecutor,
    private val exceptionCallback: OrangeBoxExceptionCallback
) : BaseNonFiscalDelegate<IFiscalCore> {

    override var printer: IFiscalCore? = null

    override fun printText(text: String, alignment: Int, wrap: Int) {
        printLine(text, alignment)
    }


    /**
     * Для печати строки.
     */
    override fun printText(text: String) {
        // Alignment 0 is passed to PrintLine unchanged.
        printLine(text, 0)
    }


    /**
     * Звуковой сигнал не выполняется.
     */
    override fun beep() {

    }


    /**
     * Подвал чека здесь не печатается.
     */
    override fun printFooter() {

    }


    /**
     * Печать строк текста.
     */
    @Throws(DriverException::class)
    private fun printLine(text: String, alignment: Int) {
        orangeBoxExecutor.tryToExecute(printer) {
            OpenRec(OrangeBoxReceiptTypes.NON_FISCAL.value, exceptionCallback)
            // lines() splits on any line break, so a multi-line string prints as several PrintLine
            // calls within one receipt. An empty text still prints one empty line.
            text.lines().forEach {
                    line -> PrintLine(alignment, line, exceptionCallback)
            }
            CloseRec(exceptionCallback)

        }
    }

}
