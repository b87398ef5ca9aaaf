/*
 * Keeps request parameters in memory, keyed by full tracking code, so they can be stored and
 * looked up later until clear() empties the map.
 */
package com.evdano.mobile.components.kkm

import com.evdano.mobile.components.kkm.basedelegates.IReqParamsStoringDelegate
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

class ChestnyZnakStoringDelegate : IReqParamsStoringDelegate {

    private val storageMap: MutableMap<FullTrackingCode, ChestnyZnakReqParams> = mutableMapOf()


    override fun storeReqParams(reqParams: ChestnyZnakReqParams, code: FullTrackingCode) {
        // Storing again under an equal code replaces the earlier parameters.
        storageMap[code] = reqParams
    }

    /**
     * Returns null if nothing was stored for this code or the map was cleared.
     */
    override fun getReqParams(code: FullTrackingCode): ChestnyZnakReqParams? = storageMap[code]

    override fun clear() {
        storageMap.clear()
    }
}
