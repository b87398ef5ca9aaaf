package com.evdano.mobile.pos.common.widgets.msimage;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type for GlideRequests, in the pattern Glide's annotation processor
 * generates; the app adds no option of its own.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
