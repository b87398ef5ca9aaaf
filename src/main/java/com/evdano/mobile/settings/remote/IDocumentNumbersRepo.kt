/*
 * Declares, for each document kind, a mutable last-issued number and its date, both nullable so a
 * kind can have no stored value. DocumentNumbersRepo implements it with one SharedPreferences key
 * per property.
 */
package com.evdano.mobile.settings.remote

import java.util.Date

interface IDocumentNumbersRepo {
    var demandLastNum: String?
    var demandLastDate: Date?

    var advanceLastNum: String?
    var advanceLastDate: Date?

    var shiftLastNum: String?
    var shiftLastDate: Date?

    var cashInLastNum: String?
    var cashInLastDate: Date?

    var cashOutLastNum: String?
    var cashOutLastDate: Date?

    var demandRefundLastNum: String?
    var demandRefundLastDate: Date?

    var advanceRefundLastNum: String?
    var advanceRefundLastDate: Date?

    var debtRepaymentLastNum: String?
    var debtRepaymentLastDate: Date?
}
