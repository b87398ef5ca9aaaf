/*
 * Persists an access token together with a cashier identifier, both set in init from the
 * constructor.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Token(
    token: String,
    cashierUid: String?
) : RealmObject() {

    override fun toString(): String {
        return "Token(token='$token', cashierUid=$cashierUid)"
    }

    var cashierUid: String? = null

    var token: String = ""

    /**
     * Unlike the other nullable fields here, cashierUid defaults to an empty string rather than
     * null.
     */
    constructor() : this(token = "", cashierUid = "")

    /**
     * Must stay after the property initializers above, or those defaults would replace the
     * constructor arguments.
     */
    init {
        this.token = token
        this.cashierUid = cashierUid
    }
}
