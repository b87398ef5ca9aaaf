/*
 * Keeps one acquiring terminal object and builds it on demand from the chosen terminal type and
 * the connection data stored in the acquiring settings. onApplicationStartup has to run first to
 * load those settings and the saved type. The initDevice variants then build the device that
 * matches deviceType, initialise it and cache it. getCurrentAcquiring returns the cached device or
 * connects first. Changing deviceType drops the cache and saves the new type, and detachDevice
 * clears the device, the type and the stored connection. The Rx wrappers expose the suspend
 * methods to Java callers.
 */
package com.evdano.mobile.acquiring

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evdano.mobile.acquiring.acquiringexceptions.NoAcquiringDeviceFoundException
import com.evdano.mobile.acquiring.acquiringexceptions.NoLoggableDeviceException
import com.evdano.mobile.acquiring.common.AcqCallback
import com.evdano.mobile.acquiring.common.AcqPrefHelper
import com.evdano.mobile.acquiring.common.IAcqPrefHelper
import com.evdano.mobile.acquiring.common.IAcquiringManager
import com.evdano.mobile.acquiring.common.InitData
import com.evdano.mobile.acquiring.galtatra.GaltatraDevice
import com.evdano.mobile.acquiring.pax.PaxDevice
import com.evdano.mobile.acquiring.pbf.PbfAcquiringDevice
import com.evdano.mobile.acquiring.sber.SberAcquiringDevice
import com.evdano.mobile.acquiring.sber.SberPaymentResponseMapper
import com.evdano.mobile.acquiring.sber.SberReversalRequestMapper
import com.evdano.mobile.acquiring.sber.SberReversalResponseMapper
import com.evdano.mobile.acquiring.sber.SberThrowableMapper
import com.evdano.mobile.acquiring.smartsky.MsPosSmartSkyDevice
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The terminal manager the program binds: builds the device of the chosen [AcquiringType] from the
 * connection stored in the acquiring settings ("AcqPrefHelper") and hands it out.
 */
class AcquiringDeviceManager(
    private val analytics: IUniversalAnalytics,
    private val sberThrowableMapper: SberThrowableMapper,
    private val sberPaymentResponseMapper: SberPaymentResponseMapper,
    private val sberReversalRequestMapper: SberReversalRequestMapper,
    private val sberReversalResponseMapper: SberReversalResponseMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : IAcquiringManager {

    /**
     * The application context is kept so that initDevice() without arguments can still build the
     * devices that need a context.
     */
    private var context: Context? = null
    private var prefHelper: IAcqPrefHelper? = null
    /**
     * Cached terminal; null makes the next getCurrentAcquiring connect again.
     */
    private var device: IAcquiringDevice? = null

    override var deviceType: AcquiringType = AcquiringType.UNKNOWN
        set(value) {
            // Only a real change of type drops the cached device, so assigning the same type keeps
            // it. The type is saved only once settings are loaded; before onApplicationStartup
            // nothing is stored.
            if (field != value) device = null
            field = value
            prefHelper?.externalAcquiringType = value
        }

    override fun getDeviceConnectionType(): ConnectionType =
        prefHelper?.acquiringConnectionType ?: ConnectionType.UNKNOWN

    override fun onApplicationStartup(context: Context) {
        this.context = context.applicationContext
        // Assigning through the setter writes the loaded type back to the settings.
        prefHelper = AcqPrefHelper(context).also { deviceType = it.externalAcquiringType }
    }

    /** Connects to the terminal stored in the settings. */
    override suspend fun initDevice(): Boolean {
        // If the settings are not loaded, no address is stored or there is no context, the call
        // throws NoAcquiringDeviceFoundException instead of returning false.
        val prefs = prefHelper ?: throw NoAcquiringDeviceFoundException()
        val (ip, port) = prefs.ipAndPort ?: throw NoAcquiringDeviceFoundException()
        val appContext = context ?: throw NoAcquiringDeviceFoundException()
        return connect(appContext, ip, port)
    }

    override suspend fun initDevice(context: Context, ip: String, port: Int): Boolean {
        // Loads the settings from this context if startup has not run, so that the address and the
        // NETWORK connection type can be stored.
        if (prefHelper == null) onApplicationStartup(context)
        prefHelper?.setIpAndPort(ip, port)
        prefHelper?.acquiringConnectionType = ConnectionType.NETWORK
        // The old device is dropped before connecting, so a failed connect leaves no device rather
        // than the previous one.
        device = null
        return connect(context.applicationContext, ip, port)
    }

    override suspend fun initDevice(timeout: Long, timeUnit: TimeUnit): Boolean =
        withTimeoutOrNull(timeUnit.toMillis(timeout)) { initDevice() } ?: throw NoAcquiringDeviceFoundException()

    override suspend fun initDevice(context: Context, ip: String, port: Int, timeout: Long, timeUnit: TimeUnit): Boolean =
        withTimeoutOrNull(timeUnit.toMillis(timeout)) { initDevice(context, ip, port) } ?: throw NoAcquiringDeviceFoundException()

    @Deprecated("it's only to use in java code")
    override fun initDeviceOld(): Observable<Boolean> = rxObservable { send(initDevice()) }

    @Deprecated("it's only to use in java code")
    override fun initDeviceOld(context: Context, ip: String, port: Int, timeout: Long, timeUnit: TimeUnit): Observable<Boolean> =
        rxObservable { send(initDevice(context, ip, port, timeout, timeUnit)) }

    private suspend fun connect(context: Context, ip: String, port: Int): Boolean {
        // With no settings loaded, the connection type falls back to NETWORK.
        val connectionType = prefHelper?.acquiringConnectionType ?: ConnectionType.NETWORK
        val newDevice = when (deviceType) {
            AcquiringType.SBER -> SberAcquiringDevice(
                ip, port, sberThrowableMapper, sberPaymentResponseMapper, sberReversalRequestMapper,
                sberReversalResponseMapper, ioDispatcher
            )
            AcquiringType.PBF -> PbfAcquiringDevice(ip, port)
            AcquiringType.GALTATRA -> GaltatraDevice(connectionType, context, ip, port, prefHelper?.galtatraTerminalId)
            // The PAX and MSPOS types ignore ip and port and are built from the context alone.
            AcquiringType.PAX_INPASS, AcquiringType.PAX_INPASS_QR -> PaxDevice(context)
            AcquiringType.MSPOS_SMART_SKY, AcquiringType.MSPOS_SMART_SKY_QR -> MsPosSmartSkyDevice(context)
            AcquiringType.UNKNOWN -> throw NoAcquiringDeviceFoundException()
        }
        // Every device type gets InitData.Galtatra with the stored terminal id. device is assigned
        // only after this returns, so an init that throws leaves device null.
        newDevice.initDevice(InitData.Galtatra(prefHelper?.galtatraTerminalId))
        device = newDevice
        return true
    }

    override fun detachDevice() {
        device = null
        // Through the setter, this also saves UNKNOWN as the type in the settings.
        deviceType = AcquiringType.UNKNOWN
        prefHelper?.acquiringConnectionType = ConnectionType.UNKNOWN
        prefHelper?.resetIpAndPort()
    }

    override suspend fun getCurrentAcquiring(): IAcquiringDevice {
        // A cached device is returned without checking isDeviceInit.
        device?.let { return it }
        // Reconnects with the stored address; any exception from initDevice reaches the caller.
        initDevice()
        return device ?: throw NoAcquiringDeviceFoundException()
    }

    override fun isDeviceInit(): Boolean = device?.isDeviceInit() == true

    @Deprecated("it's only to use in java code")
    override fun provideLogsOld(absolutePath: String): Maybe<File> = rxMaybe { provideLogs(absolutePath) }

    /** With no terminal chosen there is no loggable device, which the help screen's log upload takes as done. */
    override suspend fun provideLogs(absolutePath: String): File? =
        if (deviceType == AcquiringType.UNKNOWN) throw NoLoggableDeviceException() else getCurrentAcquiring().provideLogs(absolutePath)

    override fun onReceive(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Completable =
        rxCompletable { onResult(activity, requestCode, resultCode, data) }

    /**
     * Only a device that implements AcqCallback receives activity results; for any other device,
     * or none, the result is dropped.
     */
    override suspend fun onResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        (device as? AcqCallback)?.onResult(activity, requestCode, resultCode, data)
    }
}
