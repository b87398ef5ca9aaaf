/*
 * Reports whether code verification is supported, reading the flag from the device information
 * held by the given delegate; it makes no fiscal core call.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInformationDelegate
import com.zenvilin.drivers.fiscalcore.IFiscalCore

internal class IsCodeVerificationSupported(private val deviceInformationDelegate: BaseDeviceInformationDelegate<IFiscalCore>):
        () -> Boolean{
    override fun invoke(): Boolean {
        return deviceInformationDelegate.deviceInfo.isCodeVerificationSupported
    }
}
