/*
 * Logs in through an Observable of Boolean; saving credentials is an optional hook that does
 * nothing by default.
 */
package com.evdano.mobile.acquiring.common

import io.reactivex.Observable

interface IPayMeLoginHelper {

    fun loginPayMe(login: String, password: String): Observable<Boolean>

    fun savePaymeCredentials(login: String, password: String) {
        //NOP
    }
}
