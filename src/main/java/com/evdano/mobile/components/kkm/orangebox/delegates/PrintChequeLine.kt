/*
 * Prints a single free text line through the driver, with errors going to the delegate's exception
 * callback.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.zenvilin.drivers.fiscalcore.IFiscalCore

internal class PrintChequeLine(private val line: String, private val delegate: OrangeBoxFiscalDelegate) : (IFiscalCore) -> Unit {
    override operator fun invoke(tryToExecute: IFiscalCore) = tryToExecute.PrintLine(0, line, delegate.exceptionCallback)
}
