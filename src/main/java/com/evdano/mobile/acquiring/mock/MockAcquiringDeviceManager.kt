/*
 * Stands in for a real acquiring device manager by handing out MockAcquiringDevice instances over
 * a network connection type. Which mock type is active comes from the debug toggles on each read,
 * and initDevice(context, ip, port) records it in deviceType. That method also creates the device
 * and stores the connection type in preferences. detachDevice resets both back to UNKNOWN. The
 * timed and Rx overloads wrap the suspend initDevice calls, and the suspend overloads run on
 * Dispatchers.Default.
 */
package com.evdano.mobile.acquiring.mock

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.AcquiringType.*
import com.evdano.mobile.acquiring.ConnectionType
import com.evdano.mobile.acquiring.IAcquiringDevice
import com.evdano.mobile.acquiring.acquiringexceptions.NoAcquiringDeviceFoundException
import com.evdano.mobile.acquiring.common.AcqCallback
import com.evdano.mobile.acquiring.common.IAcqPrefHelper
import com.evdano.mobile.acquiring.common.IAcquiringManager
import com.evdano.mobile.configuration.ModuleConfiguration

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.time.toDuration
import kotlin.time.toDurationUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxObservable

class MockAcquiringDeviceManager(
    private val moduleConfiguration: ModuleConfiguration,
    private val preferences: IAcqPrefHelper
) : IAcquiringManager {

    /**
     * Created lazily; replaced on type change and cleared only by flushCurrentDevice.
     */
    private var mDevice: IAcquiringDevice? = null
    /**
     * Re-read on every access, so flipping a toggle makes isDeviceInit false until initDevice runs
     * again; with neither toggle set it still yields SBER.
     */
    private val acquiringType: AcquiringType
        get() = when {
            moduleConfiguration.debugToggles.isSberAcquiringMockEnabled -> AcquiringType.SBER
            moduleConfiguration.debugToggles.isPbfAcquiringMockEnabled -> AcquiringType.PBF
            else -> AcquiringType.SBER
        }

    override fun getDeviceConnectionType(): ConnectionType = ConnectionType.NETWORK

    override var deviceType: AcquiringType =
        UNKNOWN


    override fun onApplicationStartup(context: Context) {
        mDevice =
            MockAcquiringDevice(moduleConfiguration)
    }

    /**
     * Creates the device on first use, so later calls return the same instance until it is flushed
     * or replaced.
     */
    @Throws(NoAcquiringDeviceFoundException::class)
    override suspend fun getCurrentAcquiring(): IAcquiringDevice {
        if (mDevice == null) {
            mDevice =
                MockAcquiringDevice(moduleConfiguration)
        }
        return mDevice!!
    }

    private fun flushCurrentDevice() {
        mDevice = null
    }

    override suspend fun initDevice(
        timeout: Long,
        timeUnit: TimeUnit
    ): Boolean = withContext(Dispatchers.Default) {
        // withTimeoutOrNull gives null only on timeout, which is turned into the exception; the
        // wrapped no-argument initDevice throws on its own regardless.
        withTimeoutOrNull(timeout.toDuration(timeUnit.toDurationUnit())) {
            initDevice()
        } ?: throw NoAcquiringDeviceFoundException("\u041d\u0435\u0442 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430!")
    }

    override suspend fun initDevice(
        context: Context,
        ip: String,
        port: Int,
        timeout: Long,
        timeUnit: TimeUnit
    ): Boolean = withContext(Dispatchers.Default) {
        withTimeoutOrNull(timeout.toDuration(timeUnit.toDurationUnit())) {
            initDevice(context = context, ip = ip, port = port)
        } ?: throw NoAcquiringDeviceFoundException("\u041d\u0435\u0442 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430!")

    }

    /**
     * Forwards the result only when the current device implements AcqCallback; otherwise, or with
     * no device, it does nothing.
     */
    override suspend fun onResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        (mDevice as? AcqCallback)
            ?.onResult(activity, requestCode, resultCode, data)
    }

    override fun onReceive(
        activity: Activity, requestCode: Int, resultCode: Int, data: Intent?
    ): Completable = rxCompletable {
        onResult(activity, requestCode, resultCode, data)
    }

    /**
     * Always throws, so every caller of this overload ends in NoAcquiringDeviceFoundException.
     */
    override suspend fun initDevice(): Boolean {
        throw NoAcquiringDeviceFoundException("\u041d\u0435\u0442 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430!")
    }

    @Deprecated("it's only to use in java code")
    override fun initDeviceOld(
        context: Context,
        ip: String,
        port: Int,
        timeout: Long,
        timeUnit: TimeUnit
    ): Observable<Boolean> = rxObservable {
        // Emits the single Boolean result, and the Observable completes when the block returns; a
        // failure inside initDevice becomes an onError.
        trySendBlocking(
            initDevice(
                context = context,
                ip = ip,
                port = port,
                timeout = timeout,
                timeUnit = timeUnit
            )
        )
    }

    @Deprecated("it's only to use in java code")
    override fun initDeviceOld(): Observable<Boolean> = rxObservable {
        send(initDevice())
    }

    override suspend fun initDevice(
        context: Context,
        ip: String,
        port: Int
    ): Boolean {
        // Rebuilds only when the recorded type differs; e.g. after detachDevice sets UNKNOWN, the
        // next call creates a fresh device, while a repeat call with unchanged toggles keeps the
        // existing one.
        if (deviceType != acquiringType) {
            deviceType = acquiringType
            mDevice =
                MockAcquiringDevice(moduleConfiguration)
            preferences.acquiringConnectionType = ConnectionType.NETWORK
        }
        getCurrentAcquiring()
        // Returns true whenever no exception escapes.
        return true
    }

    override fun isDeviceInit(): Boolean {
        // All three must hold: type still matching the toggles, a device present, and that device
        // reporting itself initialised.
        return deviceType === acquiringType && mDevice != null && mDevice!!.isDeviceInit()
    }

    override fun detachDevice() {
        // QR types and UNKNOWN keep the current device instance; only the type and preference are
        // reset for them.
        when (deviceType) {
            PAX_INPASS,
            GALTATRA,
            MSPOS_SMART_SKY,
            PBF,
            SBER -> flushCurrentDevice()
            MSPOS_SMART_SKY_QR,
            PAX_INPASS_QR,
            UNKNOWN -> Unit
        }
        deviceType = UNKNOWN
        preferences.acquiringConnectionType = ConnectionType.UNKNOWN
    }

    @Deprecated("it's only to use in java code")
    override fun provideLogsOld(absolutePath: String): Maybe<File> {
        return rxMaybe { provideLogs(absolutePath) }
    }


    override suspend fun provideLogs(absolutePath: String): File? {
        // Any exception from getCurrentAcquiring is swallowed, so the caller gets null instead of
        // an error.
        val device = kotlin.runCatching {
            getCurrentAcquiring()
        }.getOrNull() ?: return null
        return device.provideLogs(absolutePath)
    }


}
