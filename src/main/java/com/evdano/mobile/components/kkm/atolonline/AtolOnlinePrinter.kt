/*
 * Wraps an AtolOnlineApi and forwards every call to it, while keeping the online info data and the
 * state of the most recent cheque.
 */
package com.evdano.mobile.components.kkm.atolonline

import com.evdano.mobile.components.kkm.model.ChequeType
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import com.evdano.mobile.pos.api.remote.AtolOnlineApi
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.ReportResponseTO

import io.reactivex.Single

class AtolOnlinePrinter(
    private val api: AtolOnlineApi,
    val infoData: AtolOnlineInfoData
) : AtolOnlineApi by api {

    var recentCheque: RecentCheque? = null
    /**
     * Only getReport writes this, since the setter is private.
     */
    var recentChequeId: String? = null
        private set
    var recentChequeType: ChequeType = ChequeType.NOT_USED

    /**
     * Records the requested id and clears recentCheque before forwarding, so a previously stored
     * cheque is dropped whenever a new report is requested.
     */
    override fun getReport(codeGroup: String, id: String): Single<ReportResponseTO> {
        recentChequeId = id
        recentCheque = null
        return api.getReport(codeGroup, id)
    }
}
