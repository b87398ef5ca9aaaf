package com.evdano.mobile.poscore.model

/** The earlier name of [SumRealm] (its Realm class is still named "Sum"). */
typealias Sum = SumRealm
