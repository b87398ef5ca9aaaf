/*
 * This is the Shtrih printer variant of Wrapper. It passes an optional state listener and four
 * delegates to the base class: device setup, device information, non-fiscal operations and fiscal
 * operations. Each delegate defaults to the Shtrih implementation in the delegates package.
 */
package com.evdano.mobile.components.kkm.shtrih

import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.Wrapper
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInformationDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInitiateDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseFiscalDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseNonFiscalDelegate
import com.evdano.mobile.components.kkm.shtrih.delegates.DeviceInformationDelegate
import com.evdano.mobile.components.kkm.shtrih.delegates.DeviceInitiateDelegate
import com.evdano.mobile.components.kkm.shtrih.delegates.FiscalDelegate
import com.evdano.mobile.components.kkm.shtrih.delegates.NonFiscalDelegate
import com.shtrih.fiscalprinter.ShtrihFiscalPrinter
import kotlin.jvm.JvmOverloads

class ShtrihWrapper @JvmOverloads constructor(
    stateListener: StateListener? = null,
    deviceInitiateDelegate: BaseDeviceInitiateDelegate<ShtrihFiscalPrinter> =
        DeviceInitiateDelegate(),
    deviceInformationDelegate: BaseDeviceInformationDelegate<ShtrihFiscalPrinter> =
        DeviceInformationDelegate(),
    nonFiscalDelegate: BaseNonFiscalDelegate<ShtrihFiscalPrinter> =
        NonFiscalDelegate(),
    fiscalDelegate: BaseFiscalDelegate<ShtrihFiscalPrinter> =
        FiscalDelegate()
) : Wrapper<ShtrihFiscalPrinter>(stateListener,
    deviceInitiateDelegate,
    deviceInformationDelegate,
    nonFiscalDelegate,
    fiscalDelegate)
