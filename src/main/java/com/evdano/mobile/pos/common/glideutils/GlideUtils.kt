/*
 * Builds Glide image URLs that send the POS auth token and a URL-encoded cashier uid as request
 * headers. The one-argument form reads both values from the PosUser singleton and passes them to
 * the three-argument form.
 */
package com.evdano.mobile.pos.common.glideutils

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.evdano.mobile.pos.model.PosUser

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object GlideUtils {
    @JvmStatic
    fun provideGlideUrl(imageHref: String?): GlideUrl {
        val accessToken = PosUser.getInstance().token.token
        // first() throws if the cashiers list is empty, and a null first element gives a null uid.
        val cashier = PosUser.getInstance().settings.cashiers.first()

        return provideGlideUrl(imageHref, accessToken, cashier?.uid)
    }

    @JvmStatic
    fun provideGlideUrl(imageHref: String?, token: String?, cashier: String?): GlideUrl
            = GlideUrl(imageHref, LazyHeaders.Builder().addHeader("Evdano-Pos-Auth-Token", token)
                .addHeader("Evdano-Pos-Auth-Cashier-Uid", try {
                    // A null cashier stays null, and if UTF-8 encoding fails the raw uid is sent
                    // instead.
                    cashier?.let { URLEncoder.encode(it, "UTF-8") }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    cashier
                })
                .build())
}
