/*
 * Prints free text, document footers and beeps on a Shtrih fiscal printer held in the nullable
 * printer field. printText, printFooter and beep each throw ShtrihInitException when printer is
 * null, then run their device calls inside tryWithJposException so a JposException reaches callers
 * as ShtrihDriverException. printText reads the model on every call and, for model 45, places the
 * text between open and close non-fiscal document commands sent with the user password, while
 * footer and beep commands use the system password.
 */
package com.evdano.mobile.components.kkm.shtrih.delegates

import com.evdano.mobile.components.kkm.basedelegates.BaseNonFiscalDelegate
import com.evdano.mobile.components.kkm.exceptions.ShtrihDriverException
import com.evdano.mobile.components.kkm.exceptions.ShtrihInitException
import com.evdano.mobile.components.kkm.shtrih.utils.tryWithJposException
import com.shtrih.fiscalprinter.FontNumber
import com.shtrih.fiscalprinter.ShtrihFiscalPrinter
import com.shtrih.fiscalprinter.command.Beep
import com.shtrih.fiscalprinter.command.BeginNonFiscalDocument
import com.shtrih.fiscalprinter.command.CloseNonFiscal
import com.shtrih.fiscalprinter.command.PrintDocEnd
import jpos.JposException

class NonFiscalDelegate : BaseNonFiscalDelegate<ShtrihFiscalPrinter> {

    /**
     * Must be assigned before printing, or printText, printFooter and beep fail with
     * ShtrihInitException.
     */
    override var printer: ShtrihFiscalPrinter? = null

    @Throws(ShtrihDriverException::class)
    override fun printText(text: String, alignment: Int, wrap: Int) {
        TODO("not implemented")
    }

    @Throws(ShtrihDriverException::class)
    override fun printText(text: String) {
        val drv =
            printer ?: throw ShtrihInitException()

        tryWithJposException {
            drv.resetPrinter()
            // для модели 45 текст печатается внутри открытого нефискального документа
            val isCashCore = isCashCore(drv)
            if (isCashCore) {
                val openCmd = BeginNonFiscalDocument()
                @Suppress("Deprecation")
                openCmd.password = drv.usrPassword
                drv.executeCommand(openCmd)
            }

            // Text is always printed in font number 1, with no alignment or wrapping applied.
            val fontNumber = FontNumber(1)
            drv.printText(text, fontNumber)

            // Uses the same isCashCore value as the opening step, so within one call a close is
            // sent only after an open.
            if (isCashCore) {
                val endCmd = CloseNonFiscal()
                @Suppress("Deprecation")
                endCmd.password = drv.usrPassword
                drv.executeCommand(endCmd)
            }
        }
    }

    @Throws(ShtrihDriverException::class)
    override fun printFooter() {
        val drv = printer ?: throw ShtrihInitException()
        tryWithJposException {
            drv.resetPrinter()
            val endCmd = PrintDocEnd()
            @Suppress("Deprecation")
            endCmd.password = drv.sysPassword
            endCmd.mode = 0.toByte()
            drv.executeCommand(endCmd)
        }
    }

    /**
     * Returns true only when the reported model equals 45; it throws raw JposException, so here it
     * is called only inside tryWithJposException.
     */
    @Throws(JposException::class)
    private fun isCashCore(drv: ShtrihFiscalPrinter): Boolean {
        val metrics = drv.readDeviceMetrics()
        return metrics.model == 45
    }

    @Throws(JposException::class)
    override fun beep() {
        val drv =
            printer ?: throw ShtrihInitException()

        tryWithJposException {
            val cmd = Beep()
            @Suppress("Deprecation")
            cmd.password = drv.sysPassword
            drv.executeCommand(cmd)
        }
    }
}
