/*
 * Drives a card-payment terminal through the PosExchange library. Each operation builds an SAParam
 * request and hands it to GaltatraExchange.execute together with an asynchronous handler.
 * callbackFlowCatch and buildCallback turn that handler's callbacks into a coroutine Flow: a DONE
 * result goes to an operation-specific action, while connection and transport failures close the
 * flow with an exception. State is shared across calls: posTask holds the running exchange whose
 * response the done actions read, terminalId is sent with requests, and slipCheque caches the last
 * successful purchase slip. PosExchange parameters are process-wide: init sets default timeouts,
 * setLogMode switches to debug logging, and reconciliation lengthens the timeouts while it runs.
 */
package com.evdano.mobile.acquiring.galtatra

import android.app.Activity
import android.content.Context
import android.util.Log

import com.evdano.acquiring.api_impl.R
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.ConnectionType
import com.evdano.mobile.acquiring.IAcquiringDevice
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException
import com.evdano.mobile.acquiring.acquiringexceptions.EmptySlipChequeException
import com.evdano.mobile.acquiring.acquiringexceptions.NoAcquiringDeviceFoundException
import com.evdano.mobile.acquiring.common.InitData
import com.evdano.mobile.acquiring.common.InitedData
import com.evdano.mobile.acquiring.mappers.GaltatraSlipChequeMapper
import com.evdano.mobile.acquiring.mappers.GaltatraTOMapper
import com.evdano.mobile.acquiring.mappers.PurchaseSAParamMapper
import com.evdano.mobile.acquiring.mappers.ReversePurchaseSAParamMapper
import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.model.GaltatraResponse
import com.evdano.mobile.acquiring.model.Operation
import com.evdano.mobile.acquiring.model.ProcessingStatus
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.domain.CardPaymentInfo

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

import ru.galtatra.connector.lib.PosExchange
import ru.galtatra.connector.lib.SAParam

/**
 * The primary constructor connects with the default address and port. The secondary constructor
 * supplies its own address and port and rebuilds galtatraExchange with them.
 */
open class GaltatraDevice(private val conType: ConnectionType, val context: Context) : IAcquiringDevice {

    /**
     * Each id is written to SAF_CMD_MODE2 by createSAParamForSpecOperation. All three commands are
     * sent under Operation.REPORT.
     */
    enum class SpecialCommand(val id: Int) {
        LAST_CHEQUE(22),
        FULL_REPORT(21),
        SHORT_REPORT(20)
    }

    /**
     * Becomes true only after initDevice's test exchange returns a value. It stays false if that
     * exchange throws.
     */
    private var deviceIsInit = false
    /**
     * Each operation overwrites this with its exchange, and the done actions read the response
     * from it. stopTransaction cancels it and clears it, so only the latest operation is tracked.
     */
    internal var posTask: PosExchange? = null

    /**
     * Written only by a successful purchase in onDoneAction. While it is null, getSlip throws
     * EmptySlipChequeException.
     */
    private var slipCheque: String? = null

    /**
     * Defaults used when the primary constructor alone is called.
     */
    private var networkAddress: String = "192.168.0.1"
    private var networkPort: Int = 27010

    /**
     * Built first in init from the defaults. The secondary constructor builds it again after
     * setting the address and port, because init has already run by then.
     */
    internal var galtatraExchange: GaltatraExchange

    internal val galtatraTOMapper = GaltatraTOMapper()

    /**
     * A nullable id. provideTestConnection adds it to the request only when it is non-null and
     * replaces it with the id the terminal reports. Reconciliation and the special operations
     * always put it.
     */
    internal var terminalId: String? = null

    constructor(connectionType: ConnectionType, context: Context, ipAddress: String, port: Int, terminalId: String? = null) : this(connectionType, context) {
        networkAddress = ipAddress
        networkPort = port
        this.terminalId = terminalId
        galtatraExchange = GaltatraExchange(conType, context, networkAddress, networkPort)
    }

    /**
     * Disables library logging and applies the default timeouts before the exchange object is
     * created.
     */
    init {
        PosExchange.SetParameter(PosExchange.ParameterId.LOG_MODE, PosExchange.LogMode.DISABLED)
        initTimeout()
        galtatraExchange = GaltatraExchange(conType, context, networkAddress, networkPort)
    }

    override fun isDeviceInit(): Boolean {
        return deviceIsInit
    }
    /**
     * Passes ignoreResponse = true, so any DONE result counts as success whatever its status.
     * Handler errors still propagate as exceptions, and deviceIsInit is then left false.
     */
    final override suspend fun initDevice(initData: InitData): InitedData {
        // Throws if initData is a different subtype.
        initData as InitData.Galtatra
        terminalId = initData.terminalId
        deviceIsInit = false
        val testResult = provideTestConnection(true)
        deviceIsInit = true
        return InitedData.Galtatra(testResult)
    }

    /**
     * @throw NoAcquiringDeviceFoundException if not find real device
     */
    override suspend fun testConnection(activity: Activity) {
        // Passes ignoreResponse = false, so a non-OK status becomes an exception. The terminal id
        // that comes back is discarded.
        provideTestConnection(false)
    }

    /**
     * @return terminalId reported by the terminal.
     */
    private suspend fun provideTestConnection(ignoreResponse: Boolean): String {
        val task = SAParam()
        terminalId?.let { task.putString(SAParam.ID.SAF_TERMINAL_ID, it) }
        task.putInteger(SAParam.ID.SAF_OPER_ID, Operation.TEST.id)
        return callbackFlowCatch {
            posTask = galtatraExchange.execute(task, buildCallback(
                    emitter = this,
                    onDoneAction = {
                        terminalId = posTask?.GetResponse()?.getString(SAParam.ID.SAF_TERMINAL_ID)
                                    ?: terminalId
                        val responseCode = posTask?.GetResponse()?.getInteger(SAParam.ID.SAF_TRX_STATUS)
                                ?: -1
                        Log.d(LOG, "responseCode=$responseCode")
                        if (ignoreResponse || responseCode == GaltatraResponse.OK.id) {
                            trySendBlocking(terminalId ?: "")
                        } else {
                            close(CustomAcquiringException("Ошибка." + GaltatraResponse.valueOf(responseCode).responsMessage))
                        }
                    }))
            // Keeps the callbackFlow producer alive until the handler closes the channel. Once
            // first() has taken the value it cancels the flow, and that cancellation ends this
            // wait.
            awaitClose()
        }.first()
    }


    /**
     * Returns a cold flow, so no request is made until it is collected. Each progress event emits
     * a result whose status is mapped from the progress value. PROCESSING arrives here as a null
     * progress and gives a null status. The final result and the closing of the flow come from
     * onDoneAction.
     */
    override suspend fun payment(activity: Activity, acquiringTransaction: AcquiringTransaction): Flow<PurchaseTransactionResult> {
        return callbackFlowCatch {
            setLogMode(activity)
            val param = PurchaseSAParamMapper(terminalId).apply(acquiringTransaction)
            posTask = galtatraExchange.execute(param, buildCallback(
                    emitter = this,
                    onProgressAction = { progress ->
                        val responseResult = PurchaseTransactionResult(progress?.run { ProcessingStatus.Companion.fromPosExchangeProgress(progress) })
                        Log.i(LOG, " OnProgress=${progress?.name}")
                        trySendBlocking(responseResult)
                    },
                    onDoneAction = {
                        Log.i(LOG, "OnDone=${it.name}")
                        onDoneAction(emitter = this, result = it)
                    }))
            awaitClose()
        }
    }

    /**
     * Maps the terminal response into a dto. A non-OK code closes the flow with the dto
     * description, or with the generic resource message if there is none. On OK it caches the
     * slip, sends the final result and closes the flow normally. If posTask has already been
     * cleared, for example by stopTransaction, the flow closes with a critical error.
     */
    @Suppress("SameParameterValue")
    internal fun onDoneAction(emitter: ProducerScope<PurchaseTransactionResult>, result: PosExchange.Result) {
        posTask?.let { galtatraTask ->
            val response = galtatraTask.GetResponse()
            val dto = galtatraTOMapper.apply(response)
            if (dto.responseCode != GaltatraResponse.OK.id) {
                val description: String = dto.description
                        ?: context.getString(R.string.error_operation)
                emitter.close(CustomAcquiringException(description))
                return
            }
            // Overwritten only on success, so getSlip returns the slip of the last successful
            // purchase even after later failures.
            slipCheque = dto.slipCheque
            val responseResult = PurchaseTransactionResult(ProcessingStatus.Companion.fromPosExchangeProgress(result), dto.transactionInfo,
                    slipCheque?.let { GaltatraSlipChequeMapper().apply(it) })
            emitter.trySendBlocking(responseResult)
            emitter.close()
        }
                ?: emitter.close(CustomAcquiringException("Критическая ошибка"))
    }

    /**
     * Ignores transactionId and returns the cached slip with SLIP_CHEQUE status, or throws if no
     * purchase has succeeded.
     */
    override suspend fun getSlip(activity: Activity, transactionId: String): PurchaseTransactionResult {
        return providePurchaseTransactionForSlipCheque()
    }

    private fun providePurchaseTransactionForSlipCheque(): PurchaseTransactionResult {
        slipCheque?.let {
            return PurchaseTransactionResult(ProcessingStatus.SLIP_CHEQUE, null, GaltatraSlipChequeMapper().apply(it))
        }
                ?: throw EmptySlipChequeException()
    }

    /**
     * Returns the library's cancel result, or false when no task is running. A late OnDone then
     * finds posTask null.
     */
    override suspend fun stopTransaction(): Boolean {
        val canceled = posTask?.cancel(true)?:false
        posTask = null
        return canceled
    }

    /**
     * @throw NoAcquiringDeviceFoundException if not find real device
     */
    @Throws(CustomAcquiringException::class)
    override suspend fun refund(activity: Activity, transactionInfo: CardPaymentInfo, email: String, phone: String): ReverseTransactionResult {
        setLogMode(activity)

        // The mapper runs before the device-type check, so its errors surface first. Only payments
        // made on an Galtatra device can be refunded.
        val saParam = ReversePurchaseSAParamMapper(terminalId).apply(transactionInfo)
        // deviceType is compared with the GALTATRA enum value; any other device raises the
        // parameter error.
        if (transactionInfo.deviceType != AcquiringType.GALTATRA.value) {
            throw CustomAcquiringException(context.getString(R.string.error_param))
        }
        // An OK response sends a ReverseTransactionResult. If the slip cannot be parsed, the
        // result carries a null slip rather than failing. A non-OK code closes the flow with the
        // dto description or the generic message.
        return callbackFlowCatch {
            posTask = galtatraExchange.execute(saParam, buildCallback(
                    emitter = this,
                    onDoneAction = {
                        val dto = posTask?.GetResponse()?.let { galtatraTOMapper.apply(it) }
                        if (dto != null) {
                            if (dto.responseCode != GaltatraResponse.OK.id) {
                                val description: String = dto.description
                                        ?: context.getString(R.string.error_operation)
                                close(CustomAcquiringException(description))
                                return@buildCallback
                            }
                            val responseResult = ReverseTransactionResult(dto.transactionInfo, provideSlipCheque(dto.slipCheque))
                            trySendBlocking(responseResult)
                        }
                    }))
            awaitClose()
        }.first()
    }

    /**
     * @throw NoAcquiringDeviceFoundException if not find real device
     */
    override suspend fun getReport(activity: Activity, fullReport: Boolean): SlipChequeForPrint {
        // For example, fullReport = true sends SAF_CMD_MODE2 = 21, and false sends 20.
        return provideSpecialOperation(activity, if (fullReport) SpecialCommand.FULL_REPORT else SpecialCommand.SHORT_REPORT)
    }

    @Suppress("RedundantSuspendModifier")
    override suspend fun getLastSlip(activity: Activity): SlipChequeForPrint {
        return provideSpecialOperation(activity, SpecialCommand.LAST_CHEQUE)
    }

    /**
     * Shared by reports and last-slip. An OK response with a parseable slip sends that slip. An OK
     * response with a missing or unparseable slip closes the flow with "Slip is empty". Any other
     * code closes it with the message for that code. A null posTask gives the critical error.
     */
    private suspend fun provideSpecialOperation(activity: Activity, cmd: SpecialCommand): SlipChequeForPrint {
        return callbackFlowCatch {
            setLogMode(activity)
            val reportSaParam = createSAParamForSpecOperation(cmd)
            posTask = galtatraExchange.execute(reportSaParam, buildCallback(
                    emitter = this,
                    onDoneAction = {
                        posTask?.let { posTask ->
                            val response = galtatraTOMapper.apply(posTask.GetResponse())
                            // Parsed before the status check. A parse failure here is swallowed
                            // into null by provideSlipCheque.
                            val res = provideSlipCheque(response.slipCheque)
                            if (response.responseCode == GaltatraResponse.OK.id) {
                                if (res != null) {
                                    trySendBlocking(res)
                                } else {
                                    close(CustomAcquiringException("Slip is empty"))
                                }
                            } else {
                                close(CustomAcquiringException("Ошибка. ${GaltatraResponse.valueOf(response.responseCode).responsMessage}"))
                            }
                        }
                                ?: close(CustomAcquiringException("Критическая ошибка"))
                    }))
            awaitClose()
        }.first()
    }

    /**
     * Before the request, it sets global timeouts of 180 seconds and a single ACK attempt. The
     * also block restores the defaults through initTimeout only once first() has returned a value.
     */
    override suspend fun reconciliationOfResults(activity: Activity): SlipChequeForPrint {
        PosExchange.SetParameter(PosExchange.ParameterId.ACK_COUNT, 1);
        PosExchange.SetParameter(PosExchange.ParameterId.CONNECT_TIMEOUT, 180);
        PosExchange.SetParameter(PosExchange.ParameterId.RECEIVE_TIMEOUT, 180)
        setLogMode(activity)
        val task = SAParam()

        task.putString(SAParam.ID.SAF_TERMINAL_ID, terminalId)
        task.putInteger(SAParam.ID.SAF_OPER_ID, Operation.RECONCILIATION_OF_RESULTS.id)


        return callbackFlowCatch {
            posTask = galtatraExchange.execute(task, buildCallback(
                    emitter = this,
                    onDoneAction = {
                        val response = posTask?.GetResponse()?.let { galtatraTOMapper.apply(it) }
                        if (response == null) {
                            close(CustomAcquiringException("Response is null"))
                            return@buildCallback
                        }
                        if (response.responseCode == GaltatraResponse.OK.id) {
                            // Same outcome rules as provideSpecialOperation. A null response
                            // closes the flow with "Response is null" before the status is read.
                            val res = provideSlipCheque(response.slipCheque)
                            if (res != null) {
                                trySendBlocking(res)
                            } else {
                                close(CustomAcquiringException("Slip is empty"))
                            }
                        } else {
                            close(CustomAcquiringException("Ошибка. ${GaltatraResponse.valueOf(response.responseCode).responsMessage}"))
                        }
                    }))
            awaitClose()
        }.first().also {
            initTimeout()
        }
    }

    /**
     * Returns null for a null slip. It also returns null when the mapper throws, after logging the
     * exception, so callers treat an unparseable slip like a missing one.
     */
    internal fun provideSlipCheque(slipCheque: String?) =
            try {
                slipCheque?.let { GaltatraSlipChequeMapper().apply(it) }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.i(LOG, ex.toString())
                null
            }

    /**
     * Sets library-wide parameters: debug logging, and the activity passed to PosExchange. Every
     * operation after this keeps debug logging, because only init disables it.
     */
    internal fun setLogMode(activity: Activity) {
        PosExchange.SetParameter(PosExchange.ParameterId.LOG_MODE, PosExchange.LogMode.DEBUG)
        PosExchange.SetParameter(PosExchange.ParameterId.CALLING_ACTIVITY, activity)
    }

    /**
     * Every special command uses Operation.REPORT and differs only in SAF_CMD_MODE2. LAST_CHEQUE
     * also sets SAF_CMD_MODE1 to 1; the reports leave it unset.
     */
    private fun createSAParamForSpecOperation(specialCmd: SpecialCommand): SAParam {
        val reportSaParam = SAParam()
        reportSaParam.putString(SAParam.ID.SAF_TERMINAL_ID, terminalId)
        reportSaParam.putInteger(SAParam.ID.SAF_OPER_ID, Operation.REPORT.id)
        reportSaParam.putInteger(SAParam.ID.SAF_CMD_MODE2, specialCmd.id)
        if(specialCmd == SpecialCommand.LAST_CHEQUE) {
            reportSaParam.putInteger(SAParam.ID.SAF_CMD_MODE1, 1)
        }
        return reportSaParam
    }

    /**
     * Called from init, and again after a reconciliation returns, to undo the longer settings.
     */
    private fun initTimeout() {
        PosExchange.SetParameter(PosExchange.ParameterId.RECEIVE_TIMEOUT, 90); //timeout for response receiving, in seconds
        PosExchange.SetParameter(PosExchange.ParameterId.CONNECT_TIMEOUT, 30); //timeout for connection and sending, in seconds
        PosExchange.SetParameter(PosExchange.ParameterId.ACK_COUNT, 3); //Max number of repeats if no ACK received
    }

    fun getString(id: Int): String {
        return context.getString(id)
    }

    /**
     * A CancellationException is passed through so that cancellation stays cancellation. Every
     * other exception is printed and replaced by a CustomAcquiringException carrying the given
     * message, so the original type is lost to the collector.
     */
    internal fun <T> handleException(emitter: ProducerScope<T>, ex: Exception, message: String) {
        ex.printStackTrace()
        if (ex is CancellationException) {
            emitter.close(ex)
        } else {
            emitter.close(CustomAcquiringException(message))
        }
    }

    /**
     * Catches exceptions thrown while block runs, for example by the mapper or by execute, and
     * closes the flow through handleException instead of letting the collector see them raw.
     */
    private fun <T> callbackFlowCatch(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow {
        try {
            block()
        } catch (ex: Exception) {
            handleException(emitter = this, ex = ex, message = getString(R.string.programm_error))
        }
    }

    /**
     * Build callback with suplied onDoneAction
     */
    internal fun <T> buildCallback(emitter: ProducerScope<T>, onProgressAction: ((PosExchange.Progress?) -> Unit)? = null, onDoneAction: (result: PosExchange.Result) -> Unit): PosExchange.IAsynHandler {
        return object : PosExchange.IAsynHandler {
            override fun OnProgress(progress: PosExchange.Progress?) {
                onProgressAction?.invoke(progress)
            }

            override fun OnDone(result: PosExchange.Result?) {
                Log.i(LOG, " OnDone=${result?.name}")
                when (result) {
                    PosExchange.Result.PROCESSING -> {
                        onProgressAction?.invoke(null)
                    }
                    PosExchange.Result.DONE -> {
                        result.let(onDoneAction)
                    }
                    PosExchange.Result.DEVICE_CONNECT_ERROR, PosExchange.Result.USB_DEVICE_NOT_FOUND, PosExchange.Result.USB_DEVICE_ERROR -> {
                        emitter.close(NoAcquiringDeviceFoundException(getString(R.string.connect_device)))
                    }
                    PosExchange.Result.ERROR, PosExchange.Result.SEND_ERROR, PosExchange.Result.READ_ERROR, PosExchange.Result.NAK_ERROR, PosExchange.Result.CRC_ERROR, PosExchange.Result.PACKET_ERROR -> {
                        emitter.close(CustomAcquiringException(context.getString(R.string.error)))
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher because the library writes its log to the given path. Returns a
     * File for that path without checking whether it exists.
     */
    override suspend fun provideLogs(path: String): File {
        return withContext(Dispatchers.IO) {
            PosExchange.LogToFile(path)
            File(path)
        }
    }

    companion object {
        const val LOG = "GaltatraDev"
        const val RUB_CURRENCY_CODE = "643"
    }
}
