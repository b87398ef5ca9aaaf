/*
 * Starts and binds the fiscal core service, then passes the bound IFiscalCore to subscribers
 * through connectionSubject. startServiceForConnection must be called first, and
 * stopServiceAfterConnection unbinds. The subject emits once on connection and then completes.
 * Anyone who subscribes after completion gets only the completion event and no instance.
 */
package com.evdano.mobile.components.kkm.orangebox

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log

import com.zenvilin.drivers.fiscalcore.IFiscalCore

import io.reactivex.subjects.BehaviorSubject

private const val TAG_ORANGE_BOX_INITIATE = "OrangeBoxInitiate"

class OrangeBoxServiceConnection(context: Context) : ContextWrapper(context), ServiceConnection {

    val connectionSubject = BehaviorSubject.create<IFiscalCore>()

    fun startServiceForConnection(intent: Intent) {
        Log.d(TAG_ORANGE_BOX_INITIATE, "startServiceForConnection")
        // From Android O onward, a service started from the background has to go through
        // startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
        // If bindService returns false, nothing is logged and onServiceConnected never runs, so
        // connectionSubject gets nothing.
        if (bindService(intent, this, BIND_AUTO_CREATE)) {
            Log.i(TAG_ORANGE_BOX_INITIATE, "Service bind success")
        }
    }

    fun stopServiceAfterConnection() {
        unbindService(this)
        Log.i(TAG_ORANGE_BOX_INITIATE, "Unbind service")
    }

    /**
     * Disconnection leaves connectionSubject untouched.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        Log.i(TAG_ORANGE_BOX_INITIATE, "DISCONNECTED")
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Log.i(TAG_ORANGE_BOX_INITIATE, "CONNECTED")
        // asInterface turns the raw binder into a callable IFiscalCore.
        val instance = IFiscalCore.Stub.asInterface(service)
        connectionSubject.onNext(instance)
        // After completion the subject is terminated, so a later reconnection's onNext is dropped.
        connectionSubject.onComplete()
    }

}
