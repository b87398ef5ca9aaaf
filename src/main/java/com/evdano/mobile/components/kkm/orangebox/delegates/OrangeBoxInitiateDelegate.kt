/*
 * Connects to the fiscal core service by starting it with an explicit Intent. It then blocks until
 * OrangeBoxServiceConnection emits an IFiscalCore, which becomes printer. initDevice ignores
 * deviceInitData and returns printer. printer stays unset if the connection subject reports an
 * error. disconnectDevice stops the service and depends on an earlier initDevice, because only
 * initDevice creates the connection object.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInitiateDelegate
import com.evdano.mobile.components.kkm.model.DeviceInitData
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxServiceConnection
import com.zenvilin.drivers.fiscalcore.IFiscalCore

/**
 * Стартует службу, проверяет возможность соединения
 * с ней и отпускает ее.
 *
 */

/**
 * Параметры сервиса.
 */
private const val REMOTE_SERVICE_ACTION_NAME = "com.zenvilin.drivers.fiscalcore.IFiscalCore"
private const val REMOTE_SERVICE_PACKAGE_NAME = "com.zenvilin.drivers.fiscalcore"
private const val REMOTE_SERVICE_COMPONENT_NAME = "com.zenvilin.fiscalcore"

/**
 * Параметры логгирования.
 */
private const val TAG_ORANGE_BOX_INITIATE = "OrangeBoxInitiate"

/**
 * Each initDevice call creates a new connection object. printer is replaced on each successful
 * emission.
 */
class OrangeBoxInitiateDelegate : BaseDeviceInitiateDelegate<IFiscalCore> {

    private var orangeBoxConnection: OrangeBoxServiceConnection? = null
    override var printer: IFiscalCore? = null


    override fun initDevice(context: Context, deviceInitData: DeviceInitData): IFiscalCore? {
        onInitDevice(context)
        return printer
    }


    /**
     * Пытаемся подключиться к драйверу.
     */
    private fun onInitDevice(context: Context) {
        orangeBoxConnection = OrangeBoxServiceConnection(context)
        val intent = Intent()
        val bundle = Bundle()

        intent.apply {
            setPackage(REMOTE_SERVICE_PACKAGE_NAME)
            action = REMOTE_SERVICE_ACTION_NAME
            // Setting both the package and the component makes the intent explicit.
            component = ComponentName(
                REMOTE_SERVICE_PACKAGE_NAME,
                REMOTE_SERVICE_COMPONENT_NAME
            )
        }

        bundle.apply {
            putString("lang", "Ru-ru")
            putString("env", "")
        }

        // The language and environment strings travel as extras on the start intent.
        intent.putExtras(bundle)
        orangeBoxConnection!!.startServiceForConnection(intent)
        // blockingSubscribe holds the calling thread until connectionSubject terminates. Errors
        // are only logged, so the caller sees them as a null printer.
        orangeBoxConnection!!.connectionSubject.blockingSubscribe(
            {
                Log.d(TAG_ORANGE_BOX_INITIATE, "Core is ready: ${it.IsReady()}")
                printer = it
            },
            {
                Log.e(TAG_ORANGE_BOX_INITIATE, "ERROR: " + it.message)
            })
    }


    /**
     * Остановка сервиса.
     */
    override fun disconnectDevice() {
        // The connection is null until initDevice has run, so the !! needs a prior initDevice.
        orangeBoxConnection!!.stopServiceAfterConnection()
    }
}
