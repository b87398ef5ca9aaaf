/*
 * Suspending sell step that takes a list of CIS strings and returns nothing.
 */
package com.evdano.mobile.piot.uc

interface IPiotSellUC {
    suspend fun execute(cisList: List<String>)
}
