/*
 * Builds the printer object for the cloud register from init data, and throws a driver exception
 * when the data is not the cloud-register variant. There is no connection to close, so
 * disconnecting does nothing.
 */
package com.evdano.mobile.components.kkm.atolonline.delegates

import android.content.Context

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.atolonline.AtolOnlinePrinter
import com.evdano.mobile.components.kkm.atolonline.api.AtolOnlineClient
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInitiateDelegate
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.model.DeviceInitData

class AtolOnlineInitiateDelegate : BaseDeviceInitiateDelegate<AtolOnlinePrinter> {
    override var printer: AtolOnlinePrinter? = null

    override fun initDevice(context: Context, deviceInitData: DeviceInitData): AtolOnlinePrinter =
        ((deviceInitData as? DeviceInitData.AtolOnlineInitData)
            ?: throw DriverException(
                "Wrong Device Init Data",
                type = KkmDeviceType.ATOL_ONLINE
            )
        ).run {
            // The token is set on the shared client before the API is fetched for the new printer,
            // which also receives the info data from the init data.
            AtolOnlineClient.updateToken(token)
            AtolOnlinePrinter(AtolOnlineClient.getApi(), atolOnlineInfoData)
        }

    override fun disconnectDevice() {}
}
