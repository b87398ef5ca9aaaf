/*
 * Merges the last document number and date for seven operation kinds from remote settings into
 * local settings. Each number and date pair is decided on its own by comparing the two dates, so
 * local values survive only where they are strictly newer. The local object is changed in place
 * and returned, and its other fields are left untouched.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.poscore.model.SettingsRealm

import java.util.Date

import javax.inject.Inject

class RemoteWithLocalSettingsApplier @Inject constructor() {

    // apply remote settings with local if edited local date not greater than remote
    fun apply(
        local: SettingsRealm,
        remote: SettingsRealm
    ): SettingsRealm = local.run {
        // Number and date are copied together so the pair stays consistent. For example, with a
        // local date of 10:00 and a remote date of 10:00 the remote number is taken, and with a
        // remote date of 09:59 the local pair is kept.
        if (isRemoteDateNotLess(
                remote.retailCashInLastDate,
                retailCashInLastDate
            )
        ) {
            retailCashInLastNum = remote.retailCashInLastNum
            retailCashInLastDate = remote.retailCashInLastDate
        }

        if (isRemoteDateNotLess(
                remote.retailCashOutLastDate,
                retailCashOutLastDate
            )
        ) {
            retailCashOutLastNum = remote.retailCashOutLastNum
            retailCashOutLastDate = remote.retailCashOutLastDate
        }

        if (isRemoteDateNotLess(
                remote.retailDemandLastDate,
                retailDemandLastDate
            )
        ) {
            retailDemandLastNum = remote.retailDemandLastNum
            retailDemandLastDate = remote.retailDemandLastDate
        }

        if (isRemoteDateNotLess(
                remote.retailSalesReturnDate,
                retailSalesReturnDate
            )
        ) {
            retailSalesReturnNum = remote.retailSalesReturnNum
            retailSalesReturnDate = remote.retailSalesReturnDate
        }

        if (isRemoteDateNotLess(
                remote.retailShiftLastDate,
                retailShiftLastDate
            )
        ) {
            retailShiftLastNum = remote.retailShiftLastNum
            retailShiftLastDate = remote.retailShiftLastDate
        }

        if (isRemoteDateNotLess(
                remote.retailAdvanceLastDate,
                retailAdvanceLastDate
            )
        ) {
            retailAdvanceLastNum = remote.retailAdvanceLastNum
            retailAdvanceLastDate = remote.retailAdvanceLastDate
        }

        if (isRemoteDateNotLess(
                remote.retailAdvanceReturnDate,
                retailAdvanceReturnDate
            )
        ) {
            retailAdvanceReturnNum = remote.retailAdvanceReturnNum
            retailAdvanceReturnDate = remote.retailAdvanceReturnDate
        }

        this
    }

    private fun isRemoteDateNotLess(
        remoteDate: Date?,
        localDate: Date?
    ): Boolean {
        // The order of the checks matters: a null local date always accepts the remote pair, even
        // when that pair is null too. A local date with a null remote date keeps the local pair,
        // and equal dates favour the remote pair.
        return when {
            localDate == null -> true
            remoteDate == null -> false
            else -> remoteDate >= localDate
        }
    }
}
