/*
 * Lets the relogin flow publish its boolean outcome to listeners.
 */
package com.evdano.mobile.login

interface IReloginApiInner {
    fun sendResult(result: Boolean)
}
