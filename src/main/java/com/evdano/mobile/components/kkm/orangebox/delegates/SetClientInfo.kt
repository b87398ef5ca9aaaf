/*
 * Writes the buyer's tax id and name into the open cheque as two tag attributes, each reporting
 * errors through the delegate's exception callback.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.kkm.model.ClientInfo
import com.evdano.mobile.components.kkm.utils.FiscalDocTags
import com.zenvilin.drivers.fiscalcore.IFiscalCore

internal class SetClientInfo(private val info: ClientInfo, private val delegate: OrangeBoxFiscalDelegate) : (IFiscalCore) -> Unit {
    override operator fun invoke(tryToExecute: IFiscalCore) {
        // The values are passed as they are, with no null or empty handling here.
        tryToExecute.SetTagAttribute(FiscalDocTags.TAG_CHEQUE_CLIENT_INN.value, info.inn, delegate.exceptionCallback)
        tryToExecute.SetTagAttribute(FiscalDocTags.TAG_CHEQUE_CLIENT_NAME.value, info.name, delegate.exceptionCallback)
    }
}
