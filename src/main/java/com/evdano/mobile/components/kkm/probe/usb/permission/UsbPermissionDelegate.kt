/*
 * Publishes whether the latest USB probe found a device the app may already use. Triggers from
 * start, attach, detach and permission broadcasts all feed one subject, and its
 * concatMapCompletable runs the probes one after another. Each probe lists devices on the io
 * scheduler, then on the main thread asks the receiver to request permission for every device.
 * Nothing happens until start registers the receiver and runs the first check.
 */
package com.evdano.mobile.components.kkm.probe.usb.permission

import android.content.Context
import com.evdano.mobile.components.kkm.probe.usb.IUsbProber
import com.evdano.mobile.logger.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class UsbPermissionDelegate(context: Context, private val usbProber: IUsbProber) :
    IUsbPermissionDelegate {

    private val receiver =
        UsbPermissionReceiver(context, this::triggerCheck, this::triggerCheck)
    private val trigger: PublishSubject<Unit> = PublishSubject.create()
    private val triggerSubscription: Disposable = trigger
        .concatMapCompletable { check() }
        .subscribeBy(onError = {
            Logger.wtf(javaClass.simpleName, "error checking usb devices", it)
        })
    private val allowedDeviceState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun start() {
        receiver.register()
        triggerCheck()
    }

    override fun observeAllowedDeviceState(): Observable<Boolean> =
        allowedDeviceState.distinctUntilChanged()

    /**
     * Errors are logged and turned into completion, so a failed probe does not end the trigger
     * subscription.
     */
    private fun check(): Completable {
        return usbProber.probeAllUsbDevices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { devices ->
                var result = false

                // permission is requested for every device, even after one is already allowed
                devices.forEach { device ->
                    result = receiver.requestPermissions(device) || result
                }

                // This is true only when some device already had permission; a fresh request
                // counts as false until its broadcast triggers another check.
                allowedDeviceState.onNext(result)
            }
            .doOnError {
                Logger.wtf(javaClass.simpleName, "error gettings usb devices", it)
            }
            .ignoreElement()
            .onErrorComplete()
    }

    private fun triggerCheck() {
        trigger.onNext(Unit)
    }
}
