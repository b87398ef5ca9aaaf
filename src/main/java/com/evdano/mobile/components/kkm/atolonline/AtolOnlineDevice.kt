/*
 * Drives an online fiscal register through AtolOnlineWrapper and exposes each operation as an
 * RxJava Completable, Single, Maybe or Observable. initDevice gets a token from the wrapper's
 * authorized delegate, copies the credentials into settings and re-initiates the wrapper through
 * onNewToken. Reads of state and receipts, and the printing of sales, returns and corrections, go
 * through tryWithTokenException, which runs preparePrinter and, on a token-related
 * DriverException, fetches a fresh token and retries once. The token is shared state held in the
 * field, in settings and in the wrapper. Opening and closing shifts, cash in and out, X reports
 * and text printing complete at once with no call to the wrapper.
 */
package com.evdano.mobile.components.kkm.atolonline

import android.content.Context

import com.evdano.mobile.components.kkm.BaseDevice
import com.evdano.mobile.components.kkm.CodeValidationSessionToken
import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KktFactory
import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.atolonline.api.AtolOnlineClient
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineGroupException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineTokenException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineTokenExpiredException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineTokenNotReceived
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings
import com.evdano.mobile.components.kkm.atolonline.utils.checkTokenLifeTime
import com.evdano.mobile.components.kkm.atolonline.utils.provideException
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NotSupportedByDeviceException
import com.evdano.mobile.components.kkm.exceptions.StaleValidationException
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceInitData
import com.evdano.mobile.components.kkm.model.DeviceInitResult
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.components.kkm.model.ShiftOpenCloseFiscalParams
import com.evdano.mobile.components.kkm.model.ShiftState
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineAuthorizeData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineToken
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Dagger supplies context and settings, and the Factory caller supplies connection and listener.
 * The device also acts as a StateListener, and preparePrinter registers it on the wrapper.
 */
class AtolOnlineDevice @AssistedInject constructor(
    private val context: Context,
    private val settings: IAtolOnlineSettings,
    @Assisted
    private val connection: KkmConnectionDescription<KkmDeviceType.ATOL_ONLINE>,
    @Assisted
    listener: StateListener
) : BaseDevice(listener), StateListener {

    /**
     * The session index defaults to 0, which equals what getCurrentSessionIndex returns, so a
     * token from getValidationSessionToken passes the stale check in printDemand and printReturn.
     */
    class ValidationToken(override val sessionIndex: Long = 0L) : CodeValidationSessionToken() {
        companion object : CodeValidationSessionToken.SuperCompanion<ValidationToken>()
    }

    override var shouldEmitStateChanges: Boolean = false

    /**
     * Set by onNewToken and cleared by clearToken and disconnect. preparePrinter passes it to
     * checkTokenLifeTime before every wrapped call.
     */
    private var token: AtolOnlineToken? = null
    /**
     * Not reassigned anywhere in this class, so every operation and every retry uses this one
     * wrapper.
     */
    private var atolOnlineWrapper: AtolOnlineWrapper = AtolOnlineWrapper()

    private val authData: AtolOnlineAuthorizeData
    private val infoData: AtolOnlineInfoData

    /**
     * Construction fails with IllegalArgumentException unless the connection is HttpApi with
     * AtolOnline settings. The smart cast from the first check lets connection.settings be read.
     */
    init {
        if (connection !is KkmConnectionDescription.HttpApi) throw IllegalArgumentException("incorrect connection description")
        authData = (connection.settings as? KkmConnectionDescription.HttpApi.ApiSettings.AtolOnline)?.authData
            ?: throw IllegalArgumentException("incorrect connection description")
        infoData = (connection.settings as? KkmConnectionDescription.HttpApi.ApiSettings.AtolOnline)?.infoData
            ?: throw IllegalArgumentException("incorrect connection description")
    }

    /**
     * These getters read the wrapper directly, with no token check and no scheduler, so they
     * return whatever the wrapper holds at call time.
     */
    override fun getDeviceSerialNum(): String = atolOnlineWrapper.deviceInfo.serial

    override fun getDeviceModel(): String = atolOnlineWrapper.deviceModel

    override fun getDeviceInfo(): DeviceInfo = atolOnlineWrapper.deviceInfo

    override fun isAutonomous(): Boolean? = atolOnlineWrapper.isAutonomous

    /**
     * fromCallable emits one state value and then completes; it does not keep streaming changes.
     */
    override fun observeDeviceState(): Observable<DeviceState> =
        Observable.fromCallable {
            tryWithTokenException(atolOnlineWrapper) {
                atolOnlineWrapper.deviceState
            }
        }.applySchedulers(SchedulerType.SINGLE)

    override fun getRecentCheque(): Single<RecentCheque> =
        Single.fromCallable {
            tryWithTokenException(atolOnlineWrapper) {
                atolOnlineWrapper.recentCheque
            }
        }.applySchedulers(SchedulerType.SINGLE)

    override fun openShift(cashier: CashierKkm): Maybe<ShiftOpenCloseFiscalParams> =
        Maybe.empty<ShiftOpenCloseFiscalParams>().applySchedulers(SchedulerType.SINGLE)

    override fun printDemand(
        data: KkmChequeData.OperationWithPositions,
        cashier: CashierKkm,
        validationToken: CodeValidationSessionToken
    ): Single<RecentCheque> =
        Single.fromCallable {
            tryWithTokenException(atolOnlineWrapper) {
                preparePrinter()

                // IllegalArgumentException is not a DriverException, so a wrong token type escapes
                // the retry handling unchanged.
                if (validationToken !is ValidationToken) {
                    throw IllegalArgumentException("wrong validation token type: " + validationToken.javaClass.canonicalName)
                }
                // Example: a token from getValidationSessionToken has index 0 and the current
                // index is always 0, so it passes, while ValidationToken(1) would throw
                // StaleValidationException.
                if (validationToken.sessionIndex != this@AtolOnlineDevice.getCodeValidator().getCurrentSessionIndex()) {
                    throw StaleValidationException()
                }

                // The sale is sent first, then the result is read back from the wrapper's
                // recentCheque.
                atolOnlineWrapper.printDemandCheque(data, cashier, ProductOperationType.SELL)
                atolOnlineWrapper.recentCheque
            }
        }.applySchedulers(SchedulerType.SINGLE)

    /**
     * The error is emitted on subscription rather than thrown at call time.
     */
    override fun printAdvance(data: KkmChequeData.Advance, cashier: CashierKkm): Single<RecentCheque> =
        Single.error(NotSupportedByDeviceException(KkmDeviceType.ATOL_ONLINE))

    override fun printAdvanceRefund(data: KkmChequeData.Advance, cashier: CashierKkm): Single<RecentCheque> =
        Single.error<RecentCheque>(NotSupportedByDeviceException(KkmDeviceType.ATOL_ONLINE))

    override fun cashIn(summ: Double, cashier: CashierKkm): Completable =
        Completable.complete().applySchedulers(SchedulerType.SINGLE)

    override fun cashOut(summ: Double, cashier: CashierKkm): Completable =
        Completable.complete().applySchedulers(SchedulerType.SINGLE)

    /**
     * Returns a cheque with all five fields null, without touching the wrapper or applying a
     * scheduler.
     */
    override fun printExpense(data: KkmChequeData.OperationWithPositions, cashier: CashierKkm): Single<RecentCheque> =
        Single.just(RecentCheque(null, null, null, null, null))

    override fun printReturn(
        data: KkmChequeData.OperationWithPositions,
        cashier: CashierKkm,
        validationToken: CodeValidationSessionToken
    ): Single<RecentCheque> =
        Single.fromCallable {
            // The validation token checks run outside tryWithTokenException.
            if (validationToken !is ValidationToken) {
                throw IllegalArgumentException("wrong validation token type: " + validationToken.javaClass.canonicalName)
            }
            if (validationToken.sessionIndex != getCodeValidator().getCurrentSessionIndex()) {
                throw StaleValidationException()
            }

            tryWithTokenException(atolOnlineWrapper) {
                preparePrinter()
                // Same path as printDemand, but with SELL_RETURN as the operation type.
                atolOnlineWrapper.printDemandCheque(data, cashier, ProductOperationType.SELL_RETURN)
                atolOnlineWrapper.recentCheque
            }
        }.applySchedulers(SchedulerType.SINGLE)

    override fun printReportX(cashier: CashierKkm): Completable =
        Completable.complete().applySchedulers(SchedulerType.SINGLE)

    /**
     * Correction cheques get the same single token-refresh retry as sales.
     */
    override fun printCorrectionCheque(chequeCorrection: ChequeCorrection): Completable =
        Completable.fromAction {
            tryWithTokenException(atolOnlineWrapper) {
                atolOnlineWrapper.printCorrectionCheque(chequeCorrection)
            }
        }.applySchedulers(SchedulerType.SINGLE)

    override fun closeShift(cashier: CashierKkm): Maybe<ShiftOpenCloseFiscalParams> =
        Maybe.empty<ShiftOpenCloseFiscalParams>().applySchedulers(SchedulerType.SINGLE)

    override fun printText(text: String): Completable =
        Completable.complete().applySchedulers(SchedulerType.SINGLE)

    override fun printStatusOfSending(): Completable =
        Completable.complete().applySchedulers(SchedulerType.SINGLE)

    override fun printSlipCheque(slipCheque: String): Completable =
        Completable.complete().applySchedulers(SchedulerType.SINGLE)

    override fun printOfdConnectionReport(): Completable =
        Completable.complete().applySchedulers(SchedulerType.SINGLE)

    /**
     * Each call builds a new validator. Every code is reported as Unknown, every accept or cancel
     * completes at once, and the session index is fixed at 0.
     */
    override fun getCodeValidator(): TrackingCodeValidator = object : TrackingCodeValidator {
        override fun startNewVerificationSession(): Completable = Completable.complete()

        override fun verifyCode(code: TrackingCodeValidator.TypedAndQuantifiedCode): Observable<TrackingCodeValidator.ValidationResult> =
            Observable.just(TrackingCodeValidator.ValidationResult.Unknown)

        override fun acceptCode(code: TrackingCodeValidator.TypedAndQuantifiedCode): Completable = Completable.complete()
        override fun rejectCode(code: TrackingCodeValidator.TypedAndQuantifiedCode): Completable = Completable.complete()
        override fun cancelCodeValidation(code: TrackingCodeValidator.TypedAndQuantifiedCode): Completable = Completable.complete()
        override fun cancelAllValidation(): Completable = Completable.complete()
        override fun getValidationSessionToken(): Single<CodeValidationSessionToken> =
            Single.just(ValidationToken())

        override fun getCurrentSessionIndex(): Long = 0L
    }

    /**
     * The token from the delegate is persisted and applied in doOnSuccess before it is mapped to
     * the init result. Any error is converted through provideException.
     */
    override fun initDevice(): Single<DeviceInitResult> =
        atolOnlineWrapper.authorizedDelegate?.getToken(authData, infoData)?.applySchedulers(SchedulerType.SINGLE)
            ?.doOnSuccess { token ->
                val atolOnlineSettings =
                    connection.asHttpApi().settings as KkmConnectionDescription.HttpApi.ApiSettings.AtolOnline
                // Credentials and info are written to settings before onNewToken, which then
                // stores the token itself.
                settings.login = atolOnlineSettings.authData.login
                settings.password = atolOnlineSettings.authData.password
                settings.info = atolOnlineSettings.infoData
                onNewToken(token)
            }?.map { DeviceInitResult.AtolOnlineInitResult(it) as DeviceInitResult }
            ?.onErrorResumeNext { Single.error(provideException(it)) }
            ?.applySchedulers(SchedulerType.SINGLE)
            ?: throw DriverException("There is no authorize delegate for Atol Online", type = KkmDeviceType.ATOL_ONLINE)

    /**
     * Single.just reads isShiftOpened when this method is called, not when the Single is
     * subscribed.
     */
    override fun isShiftOpen(): Single<Boolean> =
        Single.just(atolOnlineWrapper.isShiftOpened).applySchedulers(SchedulerType.SINGLE)

    override suspend fun getShiftState(): ShiftState = throw NotSupportedByDeviceException(KkmDeviceType.ATOL_ONLINE)

    /**
     * Reports AtolOnlineClient state rather than whether this instance holds a token.
     */
    override fun isInitiated(): Boolean = AtolOnlineClient.isApiInitiated()

    /**
     * Runs only on subscription. Unlike clearToken, it leaves the token and timestamp stored in
     * settings in place.
     */
    override fun disconnect(): Completable = Completable.fromAction {
        token = null
        AtolOnlineClient.reset()
    }

    // On a token error, requests a new token and runs the block once more.
    private fun <T, R> tryWithTokenException(receiver: T, block: T.() -> R): R =
        try {
            preparePrinter()
            receiver.block()
        } catch (e: DriverException) {
            when (e) {
                is AtolOnlineGroupException,
                is AtolOnlineTokenExpiredException,
                is AtolOnlineTokenException,
                is AtolOnlineTokenNotReceived -> {
                    // blockingGet holds the calling thread until the token arrives, and an error
                    // from fetching it propagates as is. If there is no delegate or no token, the
                    // original exception is rethrown.
                    atolOnlineWrapper.authorizedDelegate?.getToken(authData, infoData)?.blockingGet()?.let { freshToken ->
                        try {
                            // The block is retried only once. The fresh token is stored and the
                            // wrapper re-initiated before this retry runs.
                            onNewToken(freshToken)
                            // The retry skips the outer preparePrinter call, so the listener and
                            // lifetime checks run again only if the block itself calls
                            // preparePrinter.
                            receiver.block()
                        } catch (e: DriverException) {
                            // A second failure wipes the token from both the field and settings
                            // before the exception propagates.
                            clearToken()
                            throw e
                        }
                    } ?: throw e
                }
                else -> throw e
            }
        }

    /**
     * The order is the field, then settings, then the wrapper's initiateDevice with the new token
     * and the stored infoData.
     */
    private fun onNewToken(token: AtolOnlineToken) {
        this.token = token
        settings.token = token.value
        settings.tokenTimestamp = token.timestamp
        atolOnlineWrapper.initiateDevice(context, DeviceInitData.AtolOnlineInitData(token, infoData))
    }

    /**
     * Only the stored copies are cleared; the wrapper keeps whatever initiateDevice last gave it.
     */
    private fun clearToken() {
        settings.tokenTimestamp = null
        settings.token = null
        token = null
    }

    /**
     * Runs inside tryWithTokenException, so a token exception raised by checkTokenLifeTime
     * triggers the same single refresh and retry.
     */
    private fun preparePrinter() {
        // The wrapper's listener is set only when it is empty, so a listener already in place is
        // never replaced.
        if (atolOnlineWrapper.stateListener == null) {
            atolOnlineWrapper.stateListener = this
        }
        token.checkTokenLifeTime()
    }

    /**
     * Dagger's assisted factory builds the device from the connection and listener given at call
     * time.
     */
    @AssistedFactory
    interface Factory : KktFactory<AtolOnlineDevice, KkmDeviceType.ATOL_ONLINE>
}
