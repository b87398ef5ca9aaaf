package com.evdano.mobile.pos.api.remote

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Falls back to the unencoded string only if UTF-8 is unsupported, which Java platforms must
 * always support.
 */
internal fun String.urlEncodeUtf8(): String {
    return try {
        URLEncoder.encode(this, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        this
    }
}

/**
 * When set, Retrofit checks every method of an API interface as soon as it is created.
 */
internal var doValidateApi = false
