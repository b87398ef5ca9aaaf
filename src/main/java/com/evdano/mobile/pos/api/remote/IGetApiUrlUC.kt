package com.evdano.mobile.pos.api.remote

/**
 * The POS API root: the host followed by "/api/posap/1.0".
 */
interface IGetApiUrlUC {
    fun execute(): String
}
