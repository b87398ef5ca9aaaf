/*
 * Supplies the current host and an API URL that may be null.
 */
package com.evdano.mobile.pos.model.api.remote

interface IHostHolder {
    fun getCurrentHost(): String
    fun getApiUrl(): String?
}
