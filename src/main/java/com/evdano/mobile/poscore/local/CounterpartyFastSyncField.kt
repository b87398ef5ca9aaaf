/*
 * Lists fifteen counterparty fields as bare constants, with no properties or behaviour of their
 * own.
 */
package com.evdano.mobile.poscore.local

enum class CounterpartyFastSyncField {
    NAME,
    INN,
    BIRTHDAY,
    SEX,
    LEGALFIRSTNAME,
    LEGALMIDDLENAME,
    LEGALLASTNAME,
    DESCRIPTION,
    EMAIL,
    PHONE,
    DISCOUNTCARDNUMBER,
    DISCOUNTINFOS,
    SALESAMOUNT,
    DEBTAMOUNT,
    TAGS
}
