/*
 * Stand-in for the ESM marking service's AIDL interface (ru.esp.esm.api). The ESM app runs outside
 * this program and is not rebuilt: only the members the app calls are here. Its service is stood in
 * by ru.esp.tspiot.EsmService, which the hosted app binds in this process.
 */
package ru.esp.esm.api

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import ru.esp.esm.api.model.CodesCheckRequest

interface IEsmService : IInterface {
    fun codesCheck(callback: IBundleResultCallback, request: CodesCheckRequest)
    fun cisSell(callback: IBundleResultCallback, cisList: List<String>)
    fun cisReturn(callback: IBundleResultCallback, cisList: List<String>)
    fun getInfo(callback: IBundleResultCallback)

    abstract class Stub : Binder(), IEsmService {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            private const val DESCRIPTOR = "ru.esp.esm.api.IEsmService"

            /** The service object behind [binder] when it lives in this process, else null. */
            @JvmStatic
            fun asInterface(binder: IBinder?): IEsmService? =
                binder?.queryLocalInterface(DESCRIPTOR) as? IEsmService
        }
    }
}
