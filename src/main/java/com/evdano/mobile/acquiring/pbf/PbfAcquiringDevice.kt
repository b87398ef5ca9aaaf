/*
 * Adapts a PBF terminal client to the app's IAcquiringDevice contract. Each operation builds a
 * request, calls the shared pbf client, treats any response code other than
 * OPERATION_IS_APPROVED's pbfValue as a failure, and maps approved responses into the app's result
 * types. A PBFException becomes NoInternetConnectionException when its cause is a socket, host or
 * ktor request-timeout error, and CustomAcquiringException otherwise. testConnection and
 * reconciliationOfResults use localized strings from the activity for this, while payment and
 * refund keep the exception's own message through mapException. No setup call order is required:
 * isDeviceInit returns true and initDevice just returns InitedData.PBF.
 */
package com.evdano.mobile.acquiring.pbf

import android.app.Activity
import android.os.Build

import com.evdano.acquiring.api_impl.R
import com.evdano.mobile.acquiring.IAcquiringDevice
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException
import com.evdano.mobile.acquiring.acquiringexceptions.EmptySlipChequeException
import com.evdano.mobile.acquiring.acquiringexceptions.NoInternetConnectionException
import com.evdano.mobile.acquiring.common.InitData
import com.evdano.mobile.acquiring.common.InitedData
import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.acquiring.pbf.mappers.PBFPaymentRequestResponseMapper
import com.evdano.mobile.acquiring.pbf.mappers.PBFRefundRequestResponseMapper
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.pos.components.pbfacquiring.PBF
import com.evdano.pos.components.pbfacquiring.PBFException
import com.evdano.pos.components.pbfacquiring.apimodel.EcrInfo
import com.evdano.pos.components.pbfacquiring.apimodel.PBFServiceOperationRequest
import com.evdano.pos.components.pbfacquiring.apimodel.ResponseCode

import io.ktor.client.plugins.HttpRequestTimeoutException

import java.io.File
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PbfAcquiringDevice(host: String, port: Int, ercInfo: EcrInfo) :
		IAcquiringDevice {

	companion object {
		const val POS_NAME = "Vendor_POS_Android"
		const val RUB_CURRENCY_CODE = "643"
	}

	/**
	 * Fills EcrInfo with POS_NAME and the running SDK level, so API 33 gives an OS value of
	 * "android_v33".
	 */
	constructor(host: String, port: Int) : this(host, port, EcrInfo(
			name = POS_NAME,
			version = "3.104",
			OS = "android_v${Build.VERSION.SDK_INT}"
	))

	/**
	 * One client instance, built from the constructor's host, port and ercInfo, serves every
	 * operation of this device.
	 */
	internal val pbf = PBF(host, port, ercInfo, false)

	override fun isDeviceInit(): Boolean = true

	override suspend fun initDevice(initData: InitData): InitedData {
		return InitedData.PBF
	}

	override suspend fun testConnection(activity: Activity) {
		try {
			val response = pbf.testConnection()

			// Any non-approved code is surfaced as the raw code followed by its description.
			if (response.responseCode != ResponseCode.OPERATION_IS_APPROVED.pbfValue) {
				throw CustomAcquiringException("${response.responseCode} ${response.responseDescription}")
			}
		} catch (pbfException: PBFException) {

			// Only the cause is inspected; a null cause makes both safe calls yield null, which is
			// not equal to true, so it lands in the else branch.
			if(pbfException.cause?.isConnectionError() == true || pbfException.cause?.isTerminalConnectionError() == true) {
				throw NoInternetConnectionException(activity.getString(R.string.pbf_no_connection_error))
			} else {
				throw CustomAcquiringException(activity.getString(R.string.pbf_device_has_no_internet_error))
			}
		}
	}

	override suspend fun payment(
			activity: Activity,
			acquiringTransaction: AcquiringTransaction
	): Flow<PurchaseTransactionResult> = flow {
		try {
			// The same mapper instance builds the request and later maps the response together
			// with the original transaction.
			val paymentRequestResponseMapper = PBFPaymentRequestResponseMapper()
			val paymentRequest = paymentRequestResponseMapper.toRequest(acquiringTransaction)

			val response = pbf.sale(paymentRequest)

			if (response.responseCode != ResponseCode.OPERATION_IS_APPROVED.pbfValue) {
				throw CustomAcquiringException(response.responseDescription)
			}

			emit(paymentRequestResponseMapper.toPurchaseTransactionResult(acquiringTransaction, response))
		} catch (pbfException: PBFException) {
			throw pbfException.mapException()
		}
	}

	/**
	 * Returns false without sending anything to the terminal.
	 */
	override suspend fun stopTransaction(): Boolean = false

	override suspend fun refund(
			activity: Activity,
			transactionInfo: CardPaymentInfo,
			email: String,
			phone: String
	): ReverseTransactionResult {
		try {
			val refundRequestResponseMapper = PBFRefundRequestResponseMapper()
			val request = refundRequestResponseMapper.toRequest(transactionInfo)
			// The client chooses between reversal and refund, so one call covers both cases.
			val response = pbf.reversalIfPossibleOrRefund(request)

			return if (response.responseCode == ResponseCode.OPERATION_IS_APPROVED.pbfValue) {
				// The refunded amount comes from transactionInfo, not from the response.
				refundRequestResponseMapper.toReverseTransactionResult(response, transactionInfo.amount)
			} else {
				throw CustomAcquiringException("Ошибка возврата")
			}
		} catch (pbfException: PBFException) {
			throw pbfException.mapException()
		}
	}

	override suspend fun getSlip(
			activity: Activity,
			transactionId: String
	): PurchaseTransactionResult {
		// Every call throws, so callers must handle EmptySlipChequeException.
		throw EmptySlipChequeException()
	}

	override suspend fun reconciliationOfResults(activity: Activity): SlipChequeForPrint {
		try {
			val request = PBFServiceOperationRequest()
			val reconciliationOfResultsResponse = pbf.reconciliationOfResults(request)

			if(reconciliationOfResultsResponse.responseCode == ResponseCode.OPERATION_IS_APPROVED.pbfValue) {
				// A null receiptData becomes an empty string, so an approved reconciliation always
				// yields a slip.
				val receiptData: String = reconciliationOfResultsResponse.receiptData ?: ""
				return SlipChequeForPrint(receiptData)
			} else {
				throw CustomAcquiringException("${reconciliationOfResultsResponse.responseCode} ${reconciliationOfResultsResponse.responseDescription}")
			}
		} catch (pbfException: PBFException) {
			if(pbfException.cause?.isConnectionError() == true || pbfException.cause?.isTerminalConnectionError() == true) {
				throw NoInternetConnectionException(activity.getString(R.string.pbf_no_connection_error))
			} else {
				throw CustomAcquiringException(activity.getString(R.string.pbf_device_has_no_internet_error))
			}
		}
	}

	override suspend fun getReport(activity: Activity, fullReport: Boolean): SlipChequeForPrint {
		TODO("Not yet implemented")
	}

	override suspend fun getLastSlip(activity: Activity): SlipChequeForPrint {
		TODO("Not yet implemented")
	}

	/**
	 * Always null, so no log file is offered.
	 */
	override suspend fun provideLogs(path: String): File? {
		return null
	}

	/**
	 * A null exception message becomes an empty string in either mapped exception.
	 */
	internal fun PBFException.mapException(): Exception {
		return if(cause?.isConnectionError() == true || cause?.isTerminalConnectionError() == true) {
			NoInternetConnectionException(message ?: "")
		} else {
			CustomAcquiringException(message ?: "")
		}
	}

	/**
	 * ConnectException and NoRouteToHostException are subclasses of SocketException, so the final
	 * check also matches them, while UnknownHostException and SocketTimeoutException need their
	 * own checks.
	 */
	private fun Throwable.isConnectionError(): Boolean =
		this is UnknownHostException ||
			this is ConnectException ||
			this is NoRouteToHostException ||
			this is SocketTimeoutException ||
			this is SocketException

	/**
	 * Kept apart from isConnectionError because this is the ktor client's timeout, not a java.net
	 * error.
	 */
	private fun Throwable.isTerminalConnectionError(): Boolean =
			this is HttpRequestTimeoutException
}
