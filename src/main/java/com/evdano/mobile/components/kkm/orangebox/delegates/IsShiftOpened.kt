/*
 * Reads the day state from the fiscal core and writes into the shared BooleanRef whether it
 * matches the opened value; the caller reads the result after invoking.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxShiftState
import com.zenvilin.drivers.fiscalcore.IFiscalCore
import kotlin.jvm.internal.Ref

internal class IsShiftOpened(private val shiftOpened: Ref.BooleanRef, private val delegate: OrangeBoxFiscalDelegate):
        (IFiscalCore) -> Unit{
    override fun invoke(tryToExecute: IFiscalCore) {
        shiftOpened.element = tryToExecute.GetDayState(delegate.exceptionCallback) == OrangeBoxShiftState.DAY_OPENED.value
    }

}
