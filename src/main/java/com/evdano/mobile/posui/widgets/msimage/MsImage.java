/*
 * Contract for a widget that shows a remote or local image or falls back to a text placeholder. It
 * also toggles a favorite mark and reports taps to a listener.
 */
package com.evdano.mobile.posui.widgets.msimage;

import androidx.annotation.Nullable;

import com.evdano.mobile.posui.repository.IGlideRepository;

public interface MsImage {
  void setFavorite(boolean isFavorite);
  void clearImage();
  void setHref(@Nullable String imgHref, @Nullable String placeholderText);
  void setGlideRepository(IGlideRepository glideRepository);
  void setPlaceholderText(String placeholderText);
  void setListener(MsImageWidget.MsImageClickListener listener);
}
