/*
 * Turns callback-based calls on a bound remote service, obtained from espAidlProvider, into
 * suspend functions that return EspAidlResponse values. Each operation first asks the provider for
 * the service. When none is returned it gives up at once with PiotNotInitialized, or null for
 * getInfo. Otherwise it suspends in suspendCancellableCoroutine, passes a Binder callback stub to
 * the service and resumes with Success or Error when that callback fires. Results arrive in a
 * Bundle under one shared key and are unparceled with the response type's class loader. Each step
 * is logged through writeLogUC, and mark-check outcomes are also mapped and handed to
 * failRepository.
 */
package com.evdano.mobile.piot

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.piot.mappers.EspAidlResponseMapper
import com.evdano.mobile.piot.mappers.KktInfoExternalToPiotInfoMapper
import com.evdano.mobile.piot.models.EspAidlResponse
import com.evdano.mobile.piot.models.EspAidlStatus
import com.evdano.mobile.piot.models.ICode
import com.evdano.mobile.piot.models.PiotInfo

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import ru.esp.esm.api.IBundleResultCallback
import ru.esp.esm.api.IEsmService
import ru.esp.esm.api.model.CodesCheckRequest
import ru.esp.esm.api.model.CodesCheckResponse
import ru.esp.esm.api.model.KktInfoExternal
import ru.esp.esm.api.model.lm.LmRegisterResponse

/**
 * All dependencies are injected. The class keeps no mutable state of its own, so concurrent calls
 * share only the provider, logger and repositories.
 */
class EspAidlRepository @Inject constructor(
    private val espAidlProvider: IEspAidlProvider,
    private val writeLogUC: IWriteLogUC,
    private val failRepository: IChestnyCodeValidationFailRepository,
    private val espAidlResponseMapper: EspAidlResponseMapper,
    private val kktInfoExternalToPiotInfoMapper: KktInfoExternalToPiotInfoMapper
) : IEspAidlRepository {

    /**
     * Sends a batch of marking codes for checking and returns the service's verdict, or an Error
     * or PiotNotInitialized result.
     */
    override suspend fun checkMarks(codes: CodesCheckRequest): EspAidlResponse<CodesCheckResponse> {
        val service = provide()
        // A missing service does not return early here, unlike in sell and refund. It becomes
        // PiotNotInitialized as the expression's value, so it still reaches the apply block below
        // and gets stored.
        return (if (service == null) EspAidlResponse.PiotNotInitialized else suspendCancellableCoroutine<EspAidlResponse<CodesCheckResponse>> { continuation ->
            val callback = object : IBundleResultCallback.Stub() {
                override fun onSuccess(bundle: Bundle?) {
                    // Only the first delivery resumes the coroutine. The guard keeps a later
                    // callback, or a throw from codesCheck after a callback already fired, from
                    // resuming a second time, which would throw.
                    if (continuation.isActive) {
                        runCatching {
                            // Without the class loader of the response type, the Bundle cannot
                            // find the Parcelable's creator. A null bundle makes the !! throw, and
                            // runCatching turns that into Error(-1, null).
                            bundle!!.classLoader = CodesCheckResponse::class.java.classLoader
                            // API 33 and above use the type-checked getParcelable overload; older
                            // releases fall back to the untyped one.
                            val response: CodesCheckResponse? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getParcelable(BUNDLE_RESULT_KEY, CodesCheckResponse::class.java)
                            } else {
                                bundle.getParcelable(BUNDLE_RESULT_KEY)
                            }
                            // A bundle without the result key yields null, so response!! throws
                            // and the caller gets Error(-1, null) instead of Success. Logging runs
                            // before resume, so a failure while building the log line also ends as
                            // that Error.
                            writeLogUC.execute(LogLevel.INFO, "${TAG} onSuccess ${response!!.getLogForCodesCheckResponse()}")
                            continuation.resume(EspAidlResponse.Success(response))
                        }.onFailure {
                            writeLogUC.execute(LogLevel.INFO, "${TAG} onSuccess throwable ${it.stackTraceToString()}")
                            // Code -1 with a null message marks a failure on this side (bad bundle
                            // or payload), as opposed to an error code reported by the service.
                            continuation.resume(EspAidlResponse.Error(
                                code = -1,
                                message = null
                            ))
                        }
                    }
                }

                // The service's own code and message are passed through unchanged, so callers can
                // tell them apart from the local -1.
                override fun onError(code: Int, message: String?) {
                    if (continuation.isActive) {
                        writeLogUC.execute(LogLevel.INFO, "${TAG} onError code $code message $message")
                        continuation.resume(EspAidlResponse.Error(
                            code = code,
                            message = message
                        ))
                    }
                }
            }
            // The remote call can throw, for example when the binder has died. Such a throw is
            // logged and resumes with Error(-1, null) unless a callback already completed the
            // call.
            runCatching {
                // Only the cis value of each requested code is logged, not the whole request.
                writeLogUC.execute(LogLevel.INFO, "${TAG} start codesCheck ${codes.cisList.codesList.map { it.cis }}")
                service.codesCheck(callback, codes)
            }.onFailure {
                if (continuation.isActive) {
                    writeLogUC.execute(LogLevel.INFO, "${TAG} throwable ${it.stackTraceToString()}")
                    continuation.resume(EspAidlResponse.Error(
                        code = -1,
                        message = null
                    ))
                }
            }
        }).apply {
            // Every outcome, including an unavailable service, is stored
            val errorValidationResult = espAidlResponseMapper.toChestnyCodeValidationFail(
                request = codes,
                result = this
            )
            // store runs after the coroutine has resumed and before checkMarks returns. apply
            // hands back its receiver, so the caller receives the same response that was stored.
            failRepository.store(errorValidationResult)
        }
    }
    /**
     * Registers a sale of the given cis values through cisSell. The flow matches checkMarks,
     * except that nothing is stored.
     */
    override suspend fun sell(cisList: List<String>): EspAidlResponse<LmRegisterResponse> {
        // Returning here skips suspension entirely when the provider has no service.
        val service = provide() ?: return EspAidlResponse.PiotNotInitialized
        return suspendCancellableCoroutine { continuation ->
            val callback = object : IBundleResultCallback.Stub() {
                override fun onSuccess(bundle: Bundle?) {
                    if (continuation.isActive) {
                        runCatching {
                            bundle!!.classLoader = LmRegisterResponse::class.java.classLoader
                            val response: LmRegisterResponse? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getParcelable(BUNDLE_RESULT_KEY, LmRegisterResponse::class.java)
                            } else {
                                bundle.getParcelable(BUNDLE_RESULT_KEY)
                            }
                            // Only the per-result success flags are logged. A null results list
                            // logs as null instead of failing.
                            writeLogUC.execute(LogLevel.INFO, "${TAG} onSuccess ${response!!.results?.map { it.success }}")
                            continuation.resume(EspAidlResponse.Success(response))
                        }.onFailure {
                            writeLogUC.execute(LogLevel.INFO, "${TAG} onSuccess throwable ${it.stackTraceToString()}")
                            continuation.resume(EspAidlResponse.Error(
                                code = -1,
                                message = null
                            ))
                        }
                    }
                }

                override fun onError(code: Int, message: String?) {
                    if (continuation.isActive) {
                        writeLogUC.execute(LogLevel.INFO, "${TAG} onError code $code message $message")
                        continuation.resume(EspAidlResponse.Error(
                            code = code,
                            message = message
                        ))
                    }
                }
            }
            runCatching {
                writeLogUC.execute(LogLevel.INFO, "${TAG} start sell $cisList")
                service.cisSell(callback, cisList)
            }.onFailure {
                if (continuation.isActive) {
                    writeLogUC.execute(LogLevel.INFO, "${TAG} throwable ${it.stackTraceToString()}")
                    continuation.resume(EspAidlResponse.Error(
                        code = -1,
                        message = null
                    ))
                }
            }
        }
    }
    /**
     * Registers a return of the given cis values through cisReturn. Results are handled exactly as
     * in sell.
     */
    override suspend fun refund(cisList: List<String>): EspAidlResponse<LmRegisterResponse> {
        val service = provide() ?: return EspAidlResponse.PiotNotInitialized
        return suspendCancellableCoroutine { continuation ->
            val callback = object : IBundleResultCallback.Stub() {
                override fun onSuccess(bundle: Bundle?) {
                    if (continuation.isActive) {
                        runCatching {
                            bundle!!.classLoader = LmRegisterResponse::class.java.classLoader
                            val response: LmRegisterResponse? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getParcelable(BUNDLE_RESULT_KEY, LmRegisterResponse::class.java)
                            } else {
                                bundle.getParcelable(BUNDLE_RESULT_KEY)
                            }
                            // As in sell, only the success flag of each result is logged.
                            writeLogUC.execute(LogLevel.INFO, "${TAG} onSuccess ${response!!.results?.map { it.success }}")
                            continuation.resume(EspAidlResponse.Success(response))
                        }.onFailure {
                            writeLogUC.execute(LogLevel.INFO, "${TAG} onSuccess throwable ${it.stackTraceToString()}")
                            continuation.resume(EspAidlResponse.Error(
                                code = -1,
                                message = null
                            ))
                        }
                    }
                }

                override fun onError(code: Int, message: String?) {
                    if (continuation.isActive) {
                        writeLogUC.execute(LogLevel.INFO, "${TAG} onError code $code message $message")
                        continuation.resume(EspAidlResponse.Error(
                            code = code,
                            message = message
                        ))
                    }
                }
            }
            runCatching {
                writeLogUC.execute(LogLevel.INFO, "${TAG} start refund $cisList")
                // Any throw from cisReturn is caught by the surrounding runCatching.
                service.cisReturn(callback, cisList)
            }.onFailure {
                if (continuation.isActive) {
                    writeLogUC.execute(LogLevel.INFO, "${TAG} throwable ${it.stackTraceToString()}")
                    continuation.resume(EspAidlResponse.Error(
                        code = -1,
                        message = null
                    ))
                }
            }
        }
    }

    /**
     * The provider is asked again for the fixed service package on every call. Every operation and
     * status go through this, so none of them keeps a cached service.
     */
    override suspend fun provide() = espAidlProvider.provide(MSPOS_SERVICE_PACKAGE)

    /**
     * Reports CONNECTED whenever the provider returns a service; no request is sent to check that
     * the service answers.
     */
    override suspend fun status() = if (provide() != null) EspAidlStatus.CONNECTED else EspAidlStatus.DISCONNECTED

    /**
     * Returns null both when no service is available and when the call ends in Error. Callers
     * therefore cannot tell these cases apart from the return value.
     */
    override suspend fun getInfo(): PiotInfo? {
        val service = provide() ?: return null
        // Inside the suspension only Success or Error can be produced. A Success whose payload is
        // non-null is mapped through kktInfoExternalToPiotInfoMapper; every other case becomes
        // null.
        return when (val response = suspendCancellableCoroutine<EspAidlResponse<KktInfoExternal>> { continuation ->
            val callback = object : IBundleResultCallback.Stub() {
                override fun onSuccess(bundle: Bundle?) {
                    if (continuation.isActive) {
                        runCatching {
                            bundle!!.classLoader = KktInfoExternal::class.java.classLoader
                            val response: KktInfoExternal? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getParcelable(BUNDLE_RESULT_KEY, KktInfoExternal::class.java)
                            } else {
                                bundle.getParcelable(BUNDLE_RESULT_KEY)
                            }
                            // The whole payload is logged through its toString.
                            writeLogUC.execute(LogLevel.INFO, "${TAG} onSuccess ${response!!.toString()}")
                            continuation.resume(EspAidlResponse.Success(response))
                        }.onFailure {
                            writeLogUC.execute(LogLevel.INFO, "${TAG} onSuccess throwable ${it.stackTraceToString()}")
                            continuation.resume(EspAidlResponse.Error(
                                code = -1,
                                message = null
                            ))
                        }
                    }
                }

                override fun onError(code: Int, message: String?) {
                    if (continuation.isActive) {
                        writeLogUC.execute(LogLevel.INFO, "${TAG} onError code $code message $message")
                        continuation.resume(EspAidlResponse.Error(
                            code = code,
                            message = message
                        ))
                    }
                }
            }
            runCatching {
                writeLogUC.execute(LogLevel.INFO, "${TAG} getInfo")
                service.getInfo(callback)
            }.onFailure {
                if (continuation.isActive) {
                    writeLogUC.execute(LogLevel.INFO, "${TAG} throwable ${it.stackTraceToString()}")
                    continuation.resume(EspAidlResponse.Error(
                        code = -1,
                        message = null
                    ))
                }
            }
        }) {
            is EspAidlResponse.Success  -> response.response?.let { kktInfoExternalToPiotInfoMapper.toPiotInfo(it) }
            else -> null
        }
    }

    /**
     * Generic form of the callback pattern above. reified lets T::class.java be read inside the
     * inlined body. crossinline is required because both lambdas are invoked from inside the
     * anonymous callback object or the suspend block, where non-local returns are not allowed.
     */
    private suspend inline fun <reified T : Parcelable> request(
        crossinline serviceRequest: (IEsmService, IBundleResultCallback) -> Unit,
        crossinline getOnSuccessLog: (T) -> String
    ): EspAidlResponse<out T> {
        // The same early exit as in sell and refund applies when the provider has no service.
        val service = provide() ?: return EspAidlResponse.PiotNotInitialized
        return suspendCancellableCoroutine { continuation ->
            val callback = object : IBundleResultCallback.Stub() {
                override fun onSuccess(bundle: Bundle?) {
                    if (continuation.isActive) {
                        runCatching {
                            // T is the concrete Parcelable type at each call site, so the matching
                            // class loader and the typed lookup come from it.
                            bundle!!.classLoader = T::class.java.classLoader
                            val response: T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getParcelable(BUNDLE_RESULT_KEY, T::class.java)
                            } else {
                                bundle.getParcelable(BUNDLE_RESULT_KEY)
                            }
                            // getOnSuccessLog runs inside runCatching. If it throws, the caller
                            // gets Error(-1, null) even though the payload was read.
                            writeLogUC.execute(LogLevel.INFO, "${TAG} onSuccess ${getOnSuccessLog(response!!)}")
                            continuation.resume(EspAidlResponse.Success(response))
                        }.onFailure {
                            writeLogUC.execute(LogLevel.INFO, "${TAG} onSuccess throwable ${it.stackTraceToString()}")
                            continuation.resume(
                                EspAidlResponse.Error(
                                    code = -1,
                                    message = null
                                )
                            )
                        }
                    }
                }

                override fun onError(code: Int, message: String?) {
                    if (continuation.isActive) {
                        writeLogUC.execute(LogLevel.INFO, "${TAG} onError code $code message $message")
                        continuation.resume(
                            EspAidlResponse.Error(
                                code = code,
                                message = message
                            )
                        )
                    }
                }
            }
            runCatching {
                // serviceRequest must start the remote call with the given callback. Unlike the
                // public operations, no start message is logged here.
                serviceRequest(service, callback)
            }.onFailure {
                if (continuation.isActive) {
                    writeLogUC.execute(LogLevel.INFO, "${TAG} throwable ${it.stackTraceToString()}")
                    continuation.resume(EspAidlResponse.Error(
                        code = -1,
                        message = null
                    ))
                }
            }
        }
    }

    /**
     * Builds a single log line from the response's status fields and one entry per checked code,
     * in the list's order.
     */
    private fun CodesCheckResponse.getLogForCodesCheckResponse(): String {
        return "code=${this.code} " +
                "description=${this.description} " +
                "isCheckedOffline=${this.isCheckedOffline} " +
                "codes=${this.codes.map { it.getLogForMarkingCodeInfo() }}"
    }

    /**
     * Lists every field of a checked code, including the raw groupIds and mrp values, in a fixed
     * key=value order.
     */
    private fun ICode.getLogForMarkingCodeInfo(): String {
        return "cis=${this.cis} " +
                "message=${this.message} " +
                "isBlocked=${this.isBlocked} " +
                "found=${this.found} " +
                "utilised=${this.utilised} " +
                "verified=${this.verified} " +
                "sold=${this.sold} " +
                "expireDate=${this.expireDate} " +
                "realizable=${this.realizable} " +
                "grayZone=${this.grayZone} " +
                "producerInn=${this.producerInn} " +
                "groupIds=${this.groupIds} " +
                "mrp=${this.mrp}"
    }

    private companion object {
        /**
         * One key serves every response type. A service reply is read only under this key, and
         * anything stored elsewhere in the Bundle is ignored.
         */
        private const val BUNDLE_RESULT_KEY = "key"
        /**
         * Package name handed to the provider on every provide call.
         */
        private const val MSPOS_SERVICE_PACKAGE = "ru.esp.tspiot"
        private const val TAG = "EspAidlRepository"
    }
}
