/*
 * Lets callers ask for the current host and the API URL, either of which may be null.
 */
package com.evdano.mobile.pos.api.remote

interface IHostHolder {
    fun getCurrentHost() : String?
    fun getApiUrl() : String?
}
