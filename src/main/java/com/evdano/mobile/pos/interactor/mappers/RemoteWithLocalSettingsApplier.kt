/*
 * Merges remote Settings into local Settings for seven document counters, each a last number and
 * last date. For each counter the number and date are copied as a pair when the remote date is not
 * older than the local one, so they never mix sources. Only these fourteen fields are touched;
 * every other remote value is ignored. The local object is changed in place and returned, and the
 * class fits an RxJava BiFunction such as a zip combiner.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.poscore.model.Settings
import io.reactivex.functions.BiFunction
import java.util.Date

class RemoteWithLocalSettingsApplier : BiFunction<Settings, Settings, Settings> {

    override fun apply(localSettings: Settings, remoteSettings: Settings): Settings {
        // With local 10:00 and remote 10:00, remote wins. With a null remote date and a set local
        // date, the local pair stays. With a null local date, the remote pair is copied even when
        // its date is null too.
        if (isRemoteDateNotLess(remoteSettings.retailCashInLastDate, localSettings.retailCashInLastDate)) {
            localSettings.retailCashInLastNum = remoteSettings.retailCashInLastNum
            localSettings.retailCashInLastDate = remoteSettings.retailCashInLastDate
        }
        if (isRemoteDateNotLess(remoteSettings.retailCashOutLastDate, localSettings.retailCashOutLastDate)) {
            localSettings.retailCashOutLastNum = remoteSettings.retailCashOutLastNum
            localSettings.retailCashOutLastDate = remoteSettings.retailCashOutLastDate
        }
        if (isRemoteDateNotLess(remoteSettings.retailDemandLastDate, localSettings.retailDemandLastDate)) {
            localSettings.retailDemandLastNum = remoteSettings.retailDemandLastNum
            localSettings.retailDemandLastDate = remoteSettings.retailDemandLastDate
        }
        if (isRemoteDateNotLess(remoteSettings.retailSalesReturnDate, localSettings.retailSalesReturnDate)) {
            localSettings.retailSalesReturnNum = remoteSettings.retailSalesReturnNum
            localSettings.retailSalesReturnDate = remoteSettings.retailSalesReturnDate
        }
        if (isRemoteDateNotLess(remoteSettings.retailShiftLastDate, localSettings.retailShiftLastDate)) {
            localSettings.retailShiftLastNum = remoteSettings.retailShiftLastNum
            localSettings.retailShiftLastDate = remoteSettings.retailShiftLastDate
        }
        if (isRemoteDateNotLess(remoteSettings.retailAdvanceLastDate, localSettings.retailAdvanceLastDate)) {
            localSettings.retailAdvanceLastNum = remoteSettings.retailAdvanceLastNum
            localSettings.retailAdvanceLastDate = remoteSettings.retailAdvanceLastDate
        }
        if (isRemoteDateNotLess(remoteSettings.retailAdvanceReturnDate, localSettings.retailAdvanceReturnDate)) {
            localSettings.retailAdvanceReturnNum = remoteSettings.retailAdvanceReturnNum
            localSettings.retailAdvanceReturnDate = remoteSettings.retailAdvanceReturnDate
        }

        // This is the same instance that came in as localSettings, not a copy.
        return localSettings
    }

    // A missing local date always lets the remote value through.
    private fun isRemoteDateNotLess(remoteDate: Date?, localDate: Date?): Boolean =
            localDate == null || (remoteDate != null && remoteDate >= localDate)
}
