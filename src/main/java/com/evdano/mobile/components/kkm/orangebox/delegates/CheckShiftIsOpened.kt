/*
 * Asks the fiscal core for the day state and stores in the shared BooleanRef whether it equals the
 * opened value, so the caller reads the answer after invoking.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxShiftState
import com.zenvilin.drivers.fiscalcore.IFiscalCore
import kotlin.jvm.internal.Ref

internal class CheckShiftIsOpened(private val isShiftOpened: Ref.BooleanRef, private val delegate: OrangeBoxFiscalDelegate):
        (IFiscalCore) -> Unit{
    override fun invoke(tryToExecute: IFiscalCore) {
        isShiftOpened.element = tryToExecute.GetDayState(delegate.exceptionCallback) == OrangeBoxShiftState.DAY_OPENED.value
    }
}
