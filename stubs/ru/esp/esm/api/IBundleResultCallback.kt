/*
 * Stand-in for the ESM service's result callback (ru.esp.esm.api AIDL): the service answers with a
 * Bundle holding the result under a key, or with an error code and message.
 */
package ru.esp.esm.api

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface

interface IBundleResultCallback : IInterface {
    fun onSuccess(bundle: Bundle?)
    fun onError(code: Int, message: String?)

    abstract class Stub : Binder(), IBundleResultCallback {
        override fun asBinder(): IBinder = this
    }
}
