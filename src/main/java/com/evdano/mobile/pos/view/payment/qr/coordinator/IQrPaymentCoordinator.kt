/*
 * Declares how the QR payment screen navigates: it starts re-authentication, exposes whether that
 * succeeded, and finishes with a payment result.
 */
package com.evdano.mobile.pos.view.payment.qr.coordinator

import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import com.evdano.mobile.posnavigation.ICoordinator
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

interface IQrPaymentCoordinator : ICoordinator {
    val reloginResult: ResultWrapper<Boolean>
    fun relogin()
    fun finish(result: QrPaymentResult)
}
