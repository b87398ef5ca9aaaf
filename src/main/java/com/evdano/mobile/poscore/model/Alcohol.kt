package com.evdano.mobile.poscore.model

/** The earlier name of [AlcoholRealm] (its Realm class is still named "Alcohol"). */
typealias Alcohol = AlcoholRealm
