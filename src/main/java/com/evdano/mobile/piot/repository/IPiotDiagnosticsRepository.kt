/*
 * Declares read-write diagnostics state for Piot (responsiveness, installation, info, last check
 * date, connection country), Chestny local installation, and clear().
 */
package com.evdano.mobile.piot.repository

import com.evdano.mobile.ip.IpCountry
import com.evdano.mobile.piot.models.PiotInfo
import java.util.Date

interface IPiotDiagnosticsRepository {
    var isPiotResponding: Boolean
    var piotInfo: PiotInfo?
    var isPiotInstalled: Boolean
    var lastDiagnosticsDate: Date?
    var connectionCountry: IpCountry?

    var isChestnyLocalInstalled: Boolean

    fun clear()
}
