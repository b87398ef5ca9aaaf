/*
 * Sets up the generic Wrapper for AtolOnlinePrinter with five delegate roles: initiate, device
 * information, non-fiscal, fiscal and authorized. Each parameter defaults to its online-specific
 * implementation, so a caller can replace any one delegate and keep the rest. All five are passed
 * by name to the Wrapper constructor.
 */
package com.evdano.mobile.components.kkm.atolonline

import com.evdano.mobile.components.kkm.Wrapper
import com.evdano.mobile.components.kkm.atolonline.delegates.AtolOnlineAuthorizedDelegate
import com.evdano.mobile.components.kkm.atolonline.delegates.AtolOnlineFiscalDelegate
import com.evdano.mobile.components.kkm.atolonline.delegates.AtolOnlineInformationDelegate
import com.evdano.mobile.components.kkm.atolonline.delegates.AtolOnlineInitiateDelegate
import com.evdano.mobile.components.kkm.atolonline.delegates.AtolOnlineNonFiscalDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseAuthorizedDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInformationDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInitiateDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseFiscalDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseNonFiscalDelegate

/**
 * Kotlin evaluates default arguments on every call, so each wrapper gets fresh delegate instances.
 * Two wrappers share a delegate only if a caller passes the same object to both.
 */
class AtolOnlineWrapper(
        deviceInitiateDelegate: BaseDeviceInitiateDelegate<AtolOnlinePrinter> = AtolOnlineInitiateDelegate(),
        deviceInformationDelegate: BaseDeviceInformationDelegate<AtolOnlinePrinter> = AtolOnlineInformationDelegate(),
        nonFiscalDelegate: BaseNonFiscalDelegate<AtolOnlinePrinter> = AtolOnlineNonFiscalDelegate(),
        fiscalDelegate: BaseFiscalDelegate<AtolOnlinePrinter> = AtolOnlineFiscalDelegate(),
        authorizedDelegate: BaseAuthorizedDelegate<AtolOnlinePrinter> = AtolOnlineAuthorizedDelegate()
) : Wrapper<AtolOnlinePrinter>(
        deviceInitiateDelegate = deviceInitiateDelegate, deviceInformationDelegate = deviceInformationDelegate,
        nonFiscalDelegate = nonFiscalDelegate, fiscalDelegate = fiscalDelegate, authorizedDelegate = authorizedDelegate
)
