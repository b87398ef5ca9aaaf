/*
 * Assembles a fiscal-device wrapper over IFiscalCore by supplying ready-made OrangeBox delegates
 * to the base Wrapper, which takes one delegate each for initiation, device information,
 * non-fiscal, fiscal, register and KM-scanning work. By default one exception callback is created
 * and handed to one executor. All default delegates except the initiate one receive that executor
 * and callback, so their calls and errors run through shared objects. The default fiscal delegate
 * also gets the information delegate, whether a caller's or the default.
 */
package com.evdano.mobile.components.kkm.orangebox

import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.Wrapper
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInformationDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInitiateDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseFiscalDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseFiscalRegisterDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseNonFiscalDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseSkanKMDelegate
import com.evdano.mobile.components.kkm.orangebox.delegates.OrangeBoxFiscalDelegate
import com.evdano.mobile.components.kkm.orangebox.delegates.OrangeBoxInformationDelegate
import com.evdano.mobile.components.kkm.orangebox.delegates.OrangeBoxInitiateDelegate
import com.evdano.mobile.components.kkm.orangebox.delegates.OrangeBoxNonFiscalDelegate
import com.evdano.mobile.components.kkm.orangebox.delegates.OrangeBoxRegisterDelegate
import com.evdano.mobile.components.kkm.orangebox.delegates.OrangeBoxScanKMDelegate
import com.evdano.mobile.components.kkm.orangebox.utils.OrangeBoxExecutor
import com.zenvilin.drivers.fiscalcore.IFiscalCore

class OrangeBoxWrapper @JvmOverloads constructor(
        exceptionCallback: OrangeBoxExceptionCallback = OrangeBoxExceptionCallback(),
        orangeBoxExecutor: OrangeBoxExecutor = OrangeBoxExecutor(exceptionCallback),
        stateListener: StateListener? = null,
        deviceInitiateDelegate: BaseDeviceInitiateDelegate<IFiscalCore> = OrangeBoxInitiateDelegate(),
        deviceInformationDelegate: BaseDeviceInformationDelegate<IFiscalCore> = OrangeBoxInformationDelegate(orangeBoxExecutor, exceptionCallback),
        nonFiscalDelegate: BaseNonFiscalDelegate<IFiscalCore> = OrangeBoxNonFiscalDelegate(orangeBoxExecutor, exceptionCallback),
        fiscalDelegate: BaseFiscalDelegate<IFiscalCore> = OrangeBoxFiscalDelegate(orangeBoxExecutor, exceptionCallback, OISMCallBack(), deviceInformationDelegate),
        registerDelegate: BaseFiscalRegisterDelegate<IFiscalCore> = OrangeBoxRegisterDelegate(orangeBoxExecutor, exceptionCallback),
        scanKMDelegate: BaseSkanKMDelegate<IFiscalCore> = OrangeBoxScanKMDelegate(orangeBoxExecutor, exceptionCallback)
) : Wrapper<IFiscalCore>(
        stateListener = stateListener,
        deviceInitiateDelegate = deviceInitiateDelegate,
        deviceInformationDelegate = deviceInformationDelegate,
        nonFiscalDelegate = nonFiscalDelegate,
        fiscalDelegate = fiscalDelegate,
        registerDelegate = registerDelegate,
        scanKMDelegate = scanKMDelegate
)
