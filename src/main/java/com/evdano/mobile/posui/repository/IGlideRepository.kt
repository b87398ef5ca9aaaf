/*
 * Declares a context check for Glide and a conversion from an image link string to a GlideUrl.
 */
package com.evdano.mobile.posui.repository

import android.content.Context
import com.bumptech.glide.load.model.GlideUrl

interface IGlideRepository {
  fun isValidContextForGlide(context: Context?): Boolean

  fun provideGlideUrl(imageHref: String): GlideUrl
}
