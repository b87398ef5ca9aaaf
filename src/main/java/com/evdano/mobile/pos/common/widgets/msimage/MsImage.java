/*
 * Contract for an image widget that loads an image from a reference, falls back to placeholder
 * text, toggles a favorite mark and reports taps.
 */
package com.evdano.mobile.pos.common.widgets.msimage;

import com.evdano.mobile.pos.repository.IGlideRepository;

public interface MsImage {
    void setFavorite(boolean isFav);
    void setHref(String href, String placeholderText);
    void clearImage();
    void setPlaceholderText(String str);
    void setListener(MsImageWidget.MsImageClickListener listener);
    void setGlideRepository(IGlideRepository repository);
}
