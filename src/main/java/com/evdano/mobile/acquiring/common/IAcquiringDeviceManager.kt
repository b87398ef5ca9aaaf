/*
 * Contract for choosing, initialising, detaching and querying the current acquiring device, and
 * for exporting its logs to a file. Each operation is a suspend function; the Observable and Maybe
 * variants are deprecated and kept for Java callers. initDevice comes in overloads with or without
 * a context, IP and port, and with or without a timeout, and each reports success as a Boolean.
 * isDeviceInit lets callers check state before calling getCurrentAcquiring, and detachDevice
 * releases the device.
 */
package com.evdano.mobile.acquiring.common

import android.content.Context
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.ConnectionType
import com.evdano.mobile.acquiring.IAcquiringDevice
import io.reactivex.Maybe
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit

interface IAcquiringDeviceManager {
    var deviceType: AcquiringType

    /**
     * Тип подключения к устройству
     */
    fun getDeviceConnectionType(): ConnectionType

    suspend fun initDevice(): Boolean

    suspend fun initDevice(context: Context, ip: String, port: Int): Boolean

    suspend fun initDevice(timeout: Long, timeUnit: TimeUnit): Boolean

    suspend fun initDevice(context: Context, ip: String, port: Int, timeout: Long, timeUnit: TimeUnit): Boolean

    @Deprecated("it's only to use in java code")
    fun initDeviceOld(): Observable<Boolean>

    @Deprecated("it's only to use in java code")
    fun initDeviceOld(context: Context, ip: String, port: Int, timeout: Long, timeUnit: TimeUnit): Observable<Boolean>

    fun detachDevice()

    suspend fun getCurrentAcquiring(): IAcquiringDevice

    fun isDeviceInit(): Boolean

    fun onApplicationStartup(context: Context)

    @Deprecated("it's only to use in java code")
    fun provideLogsOld(absolutePath: String): Maybe<File>

    suspend fun provideLogs(absolutePath: String): File?

}
