/*
 * Binder stub that receives OISM check results from the fiscal core service. It only writes
 * checkResult to the warning log and ignores every other argument.
 */
package com.evdano.mobile.components.kkm.orangebox

import android.os.Binder
import android.util.Log

import com.zenvilin.drivers.fiscalcore.IOismResultCallback

//  интерфейс IOismResultCallback
class OISMCallBack : IOismResultCallback.Stub() {

    private val binder = Binder()

    override fun OismResult(
        checkResult: Int,
        processingResultCodes: Int,
        requestDateTime: String?,
        processingMode: String?,
        codeType: String?,
        oismResponse: String?,
        commodityId: String?,
        queryResult: String?
    ) {
        Log.w("@", ">>>>>>>>>>>>> $checkResult")
    }
}
