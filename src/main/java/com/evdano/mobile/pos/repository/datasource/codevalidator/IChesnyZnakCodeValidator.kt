/*
 * Declares storing request parameters for a full tracking code on a device and clearing them, each
 * as a Completable.
 */
package com.evdano.mobile.pos.repository.datasource.codevalidator

import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import io.reactivex.Completable

interface IChesnyZnakCodeValidator {

    fun storeReqParamsInDevice(code: FullTrackingCode, reqParams: ChestnyZnakReqParams): Completable
    fun clear(): Completable

}
