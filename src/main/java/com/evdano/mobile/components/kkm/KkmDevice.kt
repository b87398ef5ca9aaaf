/*
 * Contract that every cash register device implementation offers the app: initialisation, shift
 * open and close, cheque printing for expense, return, demand, advance and correction, cash in and
 * out, reports, and device queries. Most operations return RxJava Single, Maybe, Completable or
 * Observable, so the device does no work until the caller subscribes. getShiftState is the
 * exception: it is a suspend function that returns its result directly.
 */
package com.evdano.mobile.components.kkm

import com.evdano.mobile.components.common.KktDefaultBuildException
import com.evdano.mobile.components.kkm.exceptions.DeviceNotInitialized
import com.evdano.mobile.components.kkm.exceptions.NotSupportedByDeviceException
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceInitResult
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.components.kkm.model.ShiftOpenCloseFiscalParams
import com.evdano.mobile.components.kkm.model.ShiftState
import com.evdano.mobile.components.kkm.basedelegates.IReqParamsStoringDelegate

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface KkmDevice {
	/**
	 * Nullable, so callers must cope with a device that has no such delegate.
	 */
	val reqParamsStoringDelegate: IReqParamsStoringDelegate?

	fun initDevice(): Single<DeviceInitResult>
	fun isShiftOpen(): Single<Boolean>
	fun printOfdConnectionReport(): Completable
	fun printStatusOfSending(): Completable
	@Throws(KktDefaultBuildException::class)
	fun printText(text: String): Completable
	fun printReportX(cashier: CashierKkm): Completable
	fun getRecentCheque(): Single<RecentCheque>
	/**
	 * As a Maybe, this may complete without emitting fiscal params, so subscribers must handle the
	 * empty case. closeShift behaves the same way.
	 */
	fun openShift(cashier: CashierKkm): Maybe<ShiftOpenCloseFiscalParams>
	fun printExpense(data: KkmChequeData.OperationWithPositions, cashier: CashierKkm): Single<RecentCheque>
	fun isInitiated(): Boolean
	fun closeShift(cashier: CashierKkm): Maybe<ShiftOpenCloseFiscalParams>
	/**
	 * Unlike printExpense, this method and printDemand also require a CodeValidationSessionToken.
	 */
	fun printReturn(data: KkmChequeData.OperationWithPositions, cashier: CashierKkm, validationToken: CodeValidationSessionToken): Single<RecentCheque>
	fun disconnect(): Completable
	/**
	 * Nullable result, as with getDeviceSerialNum, so callers need a fallback when the value is
	 * absent.
	 */
	fun getDeviceModel(): String?
	fun cashIn(summ: Double, cashier: CashierKkm): Completable
	fun cashOut(summ: Double, cashier: CashierKkm): Completable
	fun observeDeviceState(): Observable<DeviceState>
	fun getDeviceInfo(): DeviceInfo
	fun getDeviceSerialNum(): String?
	fun printAdvance(data: KkmChequeData.Advance, cashier: CashierKkm): Single<RecentCheque>
	fun printDemand(data: KkmChequeData.OperationWithPositions, cashier: CashierKkm, validationToken: CodeValidationSessionToken): Single<RecentCheque>
	/**
	 * The result is a nullable Boolean, so callers must handle null as well as true and false.
	 */
	fun isAutonomous(): Boolean?
	fun getCodeValidator(): TrackingCodeValidator
	fun printAdvanceRefund(data: KkmChequeData.Advance, cashier: CashierKkm): Single<RecentCheque>
	fun printCorrectionCheque(chequeCorrection: ChequeCorrection): Completable
	/**
	 * Being a suspend function, getShiftState must be called from a coroutine. The listed
	 * exceptions appear as checked to Java callers.
	 */
	@Throws(KktDefaultBuildException::class, DeviceNotInitialized::class, NotSupportedByDeviceException::class)
	suspend fun getShiftState(): ShiftState
	fun printSlipCheque(slipCheque: String): Completable
}
