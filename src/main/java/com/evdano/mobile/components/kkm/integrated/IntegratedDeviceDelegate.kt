/*
 * Picks the first injected detector that reports an integrated connection. Its map key, the device
 * type, is either handed to a callback whose Completable gets subscribed, or returned. Both
 * methods query detectors in map iteration order, stop at the first match and cache nothing, so
 * each call runs detection again.
 */
package com.evdano.mobile.components.kkm.integrated

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.logger.Logger

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class IntegratedDeviceDelegate @Inject constructor(
        private val deviceDetectors: Map<KkmDeviceType, @JvmSuppressWildcards IDeviceDetector<*>>
) : IIntegratedDeviceDelegate {

    override fun checkIntegratedConnection(onFoundIntegratedConnection: (KkmDeviceType) -> Completable) {
        deviceDetectors.entries.find { (_, detector) ->
            detector.detectIntegratedConnection()
        }?.let {
            // Errors from the callback's Completable are only logged. Completion is ignored and
            // the subscription is not kept, so nothing here can dispose it.
            onFoundIntegratedConnection.invoke(it.key).subscribeBy(onError = {
                Logger.wtf(javaClass.simpleName, "error init uart device", it)
            })
        }
    }

    override fun getIntegratedKkmDeviceType(): KkmDeviceType? {
        return deviceDetectors.entries.find { (_, detector) ->
            detector.detectIntegratedConnection()
        }?.key
    }

}
