/*
 * Runs an action against the fiscal core and maps every failure onto the driver's exception types.
 * A null printer counts as an uninitialized device, and on success the callback's Complete runs
 * before the result is returned.
 */
package com.evdano.mobile.components.kkm.orangebox.utils

import android.os.DeadObjectException
import android.util.Log

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DeviceNotInitialized
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxExceptionCallback
import com.zenvilin.drivers.fiscalcore.IFiscalCore

class OrangeBoxExecutor(private val exceptionCallback: OrangeBoxExceptionCallback) {

  @Throws(DriverException::class)
  fun <T> tryToExecute(printer: IFiscalCore?, action: (IFiscalCore) -> T): T {
    return try {
      // Complete is called inside the try, so an exception it throws is logged and mapped like one
      // from the action.
      if (printer != null) action(printer).also { exceptionCallback.Complete() }
      else throw DeviceNotInitialized(KkmDeviceType.ORANGE) // Device is not initialized
    } catch (e: Exception) {
      Log.d("OrangeBox", "ERROR: " + (e.message ?: e.toString()))
      // DeadObjectException means the remote binder process is gone, so it is reported like an
      // uninitialized device; other DriverExceptions pass through unchanged, and anything else is
      // wrapped with its cause.
      val exception = when (e) {
        is DeadObjectException -> DeviceNotInitialized(KkmDeviceType.ORANGE)
        is DeviceNotInitialized -> DeviceNotInitialized(KkmDeviceType.ORANGE)
        is DriverException -> e
        else -> DriverException(e.message ?: e.toString(), deviceType = KkmDeviceType.ORANGE, throwable = e)
      }
      throw exception
    }
  }
}
