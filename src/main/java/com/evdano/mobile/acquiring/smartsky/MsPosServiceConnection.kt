/*
 * Holds the binding to the SmartSky POS service: on connect it wraps the binder as ISmartSkyPos,
 * keeps the terminal id up to the first ';' (an empty string if the id is null) and sets
 * connectionEstablished, while a disconnect only clears that flag.
 */
package com.evdano.mobile.acquiring.smartsky

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.skytech.smartskyposlib.ISmartSkyPos

/**
 * Класс для установки и хранения соединения с [ISmartSkyPos]
 */

class MsPosServiceConnection : ServiceConnection {

    lateinit var smartSkyPos: ISmartSkyPos
        private set

    var defaultTerminalId: String? = null
        private set

    private var onConnected: (() -> Unit)? = null
    private var onDisconnected: (() -> Unit)? = null
    var connectionEstablished = false
        private set

    override fun onServiceConnected(component: ComponentName, service: IBinder) {
        smartSkyPos = ISmartSkyPos.Stub.asInterface(service)
        // терминальный идентификатор до первого ';'
        defaultTerminalId = smartSkyPos.terminalData.terminalId?.substringBefore(';') ?: ""
        // Set last, so the flag turns true only after the terminal data was read.
        connectionEstablished = true
    }

    override fun onServiceDisconnected(component: ComponentName) {
        connectionEstablished = false
    }
}
