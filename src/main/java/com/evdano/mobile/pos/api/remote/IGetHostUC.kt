package com.evdano.mobile.pos.api.remote

/**
 * The scheme and host of the POS backend, e.g. "https://api.pos-cloud.example".
 */
interface IGetHostUC {
    fun execute(): String
}
