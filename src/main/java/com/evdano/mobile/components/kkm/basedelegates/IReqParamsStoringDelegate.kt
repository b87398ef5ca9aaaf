/*
 * Stores and looks up Chestny Znak request parameters keyed by full tracking code; a lookup may
 * return null.
 */
package com.evdano.mobile.components.kkm.basedelegates

import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

interface IReqParamsStoringDelegate {
    fun getReqParams(code: FullTrackingCode): ChestnyZnakReqParams?
    fun storeReqParams(reqParams: ChestnyZnakReqParams, code: FullTrackingCode)
    fun clear()
}
