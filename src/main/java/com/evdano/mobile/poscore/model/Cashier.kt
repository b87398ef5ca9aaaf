package com.evdano.mobile.poscore.model

/** The earlier name of [CashierRealm] (its Realm class is still named "Cashier"). */
typealias Cashier = CashierRealm
