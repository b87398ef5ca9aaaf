/*
 * Contract for building Glide URLs from image hrefs and for checking whether a Context, possibly
 * null, suits Glide.
 */
package com.evdano.mobile.pos.repository

import android.content.Context

import com.bumptech.glide.load.model.GlideUrl

interface IGlideRepository {
    fun provideGlideUrl(imageHref: String): GlideUrl
    fun isValidContextForGlide(context: Context?): Boolean
}
