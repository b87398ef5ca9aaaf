/*
 * Declares read-write organisation details such as VAT status, tax identifiers, legal address,
 * token and advance payment VAT; only name and isVatPayer are non-nullable.
 */
package com.evdano.mobile.settings.remote

import java.math.BigDecimal

interface IOrganisationSettingsRepo {
    var isVatPayer: Boolean
    var inn: String?
    var kpp: String?
    var okpo: String?
    var ogrn: String?
    var ogrnip: String?
    var legalAddress: String?
    var kktToken: String?
    var advancePaymentVat: BigDecimal?
    var name: String
    var legalTitle: String?
}
