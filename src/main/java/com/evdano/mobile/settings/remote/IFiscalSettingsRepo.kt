/*
 * Declares read-write fiscal settings: whether a receipt must be printed, the fiscal type,
 * separate default and orders tax systems, and a contact type.
 */
package com.evdano.mobile.settings.remote

import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.TaxSystem

interface IFiscalSettingsRepo {
    var isReceiptPrintingRequired: Boolean
    var fiscalType: FiscalType
    var defaultTaxSystem: TaxSystem
    var ordersTaxSystem: TaxSystem
    var contactTypeToSendToOfd: ContactType
}
