/*
 * Persists the last issued number and its date for each kind of document in the settings
 * SharedPreferences. Each kind is a pair of a nullable string and a nullable date. Every property
 * hands its reads and writes to a helper keyed by a literal preference name. Values therefore
 * outlive this object, and any instance built over the same preferences sees the same data.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import com.evdano.mobile.pos.common.dateFieldNullable
import com.evdano.mobile.pos.common.stringFieldNullable
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import java.util.Date
import javax.inject.Inject

/**
 * The injected preferences are used only to build the property delegates, so the class holds no
 * other state of its own.
 */
class DocumentNumbersRepo @Inject constructor(
    @SettingsSharedPrefs sharedPrefs: SharedPreferences
) : IDocumentNumbersRepo {
    /**
     * Each key string matches its property name, and changing a key would leave earlier stored
     * values unread.
     */
    override var demandLastNum: String? by sharedPrefs.stringFieldNullable("demandLastNum")
    override var demandLastDate: Date? by sharedPrefs.dateFieldNullable("demandLastDate")

    override var advanceLastNum: String? by sharedPrefs.stringFieldNullable("advanceLastNum")
    override var advanceLastDate: Date? by sharedPrefs.dateFieldNullable("advanceLastDate")

    override var shiftLastNum: String? by sharedPrefs.stringFieldNullable("shiftLastNum")
    override var shiftLastDate: Date? by sharedPrefs.dateFieldNullable("shiftLastDate")

    override var cashInLastNum: String? by sharedPrefs.stringFieldNullable("cashInLastNum")
    override var cashInLastDate: Date? by sharedPrefs.dateFieldNullable("cashInLastDate")

    override var cashOutLastNum: String? by sharedPrefs.stringFieldNullable("cashOutLastNum")
    override var cashOutLastDate: Date? by sharedPrefs.dateFieldNullable("cashOutLastDate")

    override var demandRefundLastNum: String?
        by sharedPrefs.stringFieldNullable("demandRefundLastNum")
    override var demandRefundLastDate: Date?
        by sharedPrefs.dateFieldNullable("demandRefundLastDate")

    override var advanceRefundLastNum: String?
        by sharedPrefs.stringFieldNullable("advanceRefundLastNum")
    override var advanceRefundLastDate: Date?
        by sharedPrefs.dateFieldNullable("advanceRefundLastDate")

    override var debtRepaymentLastNum: String?
        by sharedPrefs.stringFieldNullable("debtRepaymentLastNum")

    override var debtRepaymentLastDate: Date?
        by sharedPrefs.dateFieldNullable("debtRepaymentLastDate")
}
