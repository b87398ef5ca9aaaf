/*
 * Lists VAT rate options; VAT_NONE maps to none, while numbered rates drop the underscore, so
 * VAT_20 becomes vat20.
 */
package com.evdano.mobile.components.kkm.model.atolonlinemodel.registerdoc

enum class VatType(val atolOnlineValue: String) {
    VAT_NONE("none"),
    VAT_0("vat0"),
    VAT_10("vat10"),
    VAT_18("vat18"),
    VAT_20("vat20"),
    VAT_110("vat110"),
    VAT_118("vat118"),
    VAT_120("vat120")
}
