/*
 * Callback that receives device errors as a Throwable.
 */
package com.evdano.mobile.acquiring.galtatra

interface DeviceStateListner {
    fun onError(e: Throwable)
}
