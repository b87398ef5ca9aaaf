package com.evdano.mobile.poscore.model

/** The earlier name of [FiscalReceiptRealm] (its Realm class is still named "Cheque"). */
typealias Cheque = FiscalReceiptRealm
