/*
 * Extension helpers on the driver interface that turn integer result codes into PaxException and
 * read the cashcore model flag.
 */
package com.evdano.mobile.components.kkm.pax

import com.evdano.mobile.components.kkm.ExampleStuff
import com.evdano.mobile.components.kkm.pax.exceptions.PaxException

import java.util.concurrent.Callable

import ru.talrevo.fr_drv_ng.classic_interface.classic_interface

fun classic_interface.executeAndHandleError(func: Callable<Int>){
    var result: Int
    // A thrown call counts as result -8; the call is repeated while it returns 80
    do {
        result = try {
            val callRes = func.call()
            callRes
        } catch (e: Exception) {
            e.printStackTrace()
            -8
        }
    } while (result == 80)

    // For example, if the call returns 80, 80, then 0, it runs three times and nothing is thrown.
    // A thrown call yields -8, which ends the loop and makes checkResult throw.
    checkResult(result)
}

fun classic_interface.checkResult(result: Int) {
    if (result != 0){
        // The error code and description are read from the driver after the failed call.
        throw PaxException(getErrorCode(), "Return value: $result, ErrorDescription: ${getErrorDescription()}")
    }
}

private fun classic_interface.getErrorDescription(): String =
        Get_ResultCodeDescription()

private fun classic_interface.getErrorCode(): Int =
        Get_ErrorCode()

val classic_interface.isCashcore : Boolean
    get() {
        // The parameter must be selected before ReadModelParamValue; the property is true only
        // when the value is exactly 1.
        Set_ModelParamNumber(classic_interface.DevicePropertiesEnumeration.DPE_f23_cashcore.swigValue())

        ExampleStuff.checkResult(ReadModelParamValue())
        return Get_ModelParamValue() == 1
    }
