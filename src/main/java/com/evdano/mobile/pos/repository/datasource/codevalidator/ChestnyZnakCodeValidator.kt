package com.evdano.mobile.pos.repository.datasource.codevalidator

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.pos.common.rx.MaybeResult
import com.evdano.mobile.pos.common.rx.toResult
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ChestnyZnakCodeValidator @Inject constructor(
    val kkmDeviceManager: IKkmDeviceManager
): IChesnyZnakCodeValidator {

    override fun storeReqParamsInDevice(code: FullTrackingCode, reqParams: ChestnyZnakReqParams): Completable {
        // Subscribed on Schedulers.single(), as clear() is, so both start on the same single
        // thread.
        return kkmDeviceManager.currentDevice
            .map { it.reqParamsStoringDelegate!! }
            .toResult()
            .flatMapCompletable {
                // A device without a storing delegate is skipped, and the call completes without
                // error.
                if (it is MaybeResult.Just<*>) {
                    Completable.defer {
                        Completable.fromAction { it.value!!.storeReqParams(reqParams, code) }
                    }
                } else Completable.complete()
            }
            .subscribeOn(Schedulers.single())
    }

    override fun clear(): Completable {
        return kkmDeviceManager.currentDevice
            .map { it.reqParamsStoringDelegate!! }
            .toResult()
            .flatMapCompletable {
                // As when storing, no delegate means nothing to clear.
                if (it is MaybeResult.Just<*>) {
                    Completable.defer {
                        Completable.fromAction { it.value!!.clear() }
                    }
                } else Completable.complete()
            }
            .subscribeOn(Schedulers.single())

    }
}
