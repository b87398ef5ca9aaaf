/*
 * Implements the non-fiscal output interface for the cloud register with methods that do nothing,
 * so beeps, text and footers sent to it are dropped without error.
 */
package com.evdano.mobile.components.kkm.atolonline.delegates

import com.evdano.mobile.components.kkm.atolonline.AtolOnlinePrinter
import com.evdano.mobile.components.kkm.basedelegates.BaseNonFiscalDelegate

class AtolOnlineNonFiscalDelegate: BaseNonFiscalDelegate<AtolOnlinePrinter> {
    override var printer: AtolOnlinePrinter? = null

    override fun beep() {
        // nothing
    }

    override fun printText(text: String, alignment: Int, wrap: Int) {
        // nothing
    }

    override fun printText(text: String) {
        // nothing
    }

    override fun printFooter() {
        // nothing
    }
}
