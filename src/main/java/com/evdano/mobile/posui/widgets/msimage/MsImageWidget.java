/*
 * Shows either an image loaded with Glide or, when no image can be loaded, a colored background
 * with two-letter initials, plus an optional favorite mark. init inflates the layout, keeps
 * references to its four views and sends taps on each of them to one listener. setHref decides
 * between the image and the placeholder, and it can load the image only if setGlideRepository was
 * called first. Saved state is a Bundle holding the href and the placeholder text, and restoring
 * it replays setHref.
 */
package com.evdano.mobile.posui.widgets.msimage;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdano.mobile.pos.common.ColorGenerator;
import com.evdano.mobile.posui.R;
import com.evdano.mobile.posui.repository.IGlideRepository;

public class MsImageWidget extends FrameLayout implements MsImage, View.OnClickListener {

  public interface MsImageClickListener {
    void onImageClick();
  }

  private ImageView mImageView;
  private ImageView mFavoriteView;
  private TextView mPlaceholder;
  private IGlideRepository mGlideRepository;
  private AppCompatImageView placeholderBackground;

  private String mText = "";
  private String mHref;
  private boolean mFavorite = false;
  private MsImageClickListener mListener;

  public MsImageWidget(Context context) {
    this(context, null);
  }

  public MsImageWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MsImageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  /**
   * All shorter constructors delegate here with null attributes and zero style values; only the
   * src attribute is read.
   */
  public MsImageWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MsImageWidget);
    Drawable src = ta.getDrawable(R.styleable.MsImageWidget_src);
    ta.recycle();
    init(context, src);
  }

  protected void init(Context context, Drawable src) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.widget_image, this);
    mPlaceholder = findViewById(R.id.placeholder);
    placeholderBackground = findViewById(R.id.placeholder_background);
    mImageView = findViewById(R.id.img);
    mFavoriteView = findViewById(R.id.fav_img);

    if (mFavorite) {
      mFavoriteView.setVisibility(VISIBLE);
    }

    // Every child forwards its clicks to onClick, so a tap anywhere on the widget reaches the
    // single listener.
    mPlaceholder.setOnClickListener(this);
    placeholderBackground.setOnClickListener(this);
    mImageView.setOnClickListener(this);
    mFavoriteView.setOnClickListener(this);

    // A src given in XML is shown at once; a later setHref call decides the visibility again.
    if(src != null) {
      mImageView.setVisibility(View.VISIBLE);
      mImageView.setImageDrawable(src);
    }
  }

  @Override
  public Parcelable onSaveInstanceState() {
    // The keys must match those read in onRestoreInstanceState, which rebuilds the view from href
    // and text.
    Bundle bundle = new Bundle();
    bundle.putParcelable("superState", super.onSaveInstanceState());
    bundle.putString("text", mText);
    bundle.putString("href", mHref);

    return bundle;
  }

  @Override
  public void onRestoreInstanceState(Parcelable savedState) {
    if (savedState instanceof Bundle) {
      Bundle bundle = (Bundle) savedState;
      // Replaying setHref decides again between image and placeholder; if no Glide repository has
      // been set by this time, the placeholder is shown.
      setHref(bundle.getString("href"), bundle.getString("text"));
      super.onRestoreInstanceState(bundle.getParcelable("superState"));
    } else {
      super.onRestoreInstanceState(savedState);
    }
  }

  @Override
  protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
    // Freezing only this view stops the children from saving their own state, so the Bundle from
    // onSaveInstanceState is the only state restored.
    super.dispatchFreezeSelfOnly(container);
  }

  @Override
  protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
    super.dispatchThawSelfOnly(container);
  }

  @Override
  public void setFavorite(boolean isFavorite) {
    mFavorite = isFavorite;
    mFavoriteView.setVisibility(isFavorite ? VISIBLE : GONE);
  }

  @Override
  public void setHref(@Nullable String imgHref, @Nullable String placeholderText) {
    // The placeholder text is stored first because the placeholder branch below reads mText.
    setPlaceholderText(placeholderText);
    mHref = imgHref;

    // Loading needs a non-null href, an Activity context that is not finishing, and a repository
    // that accepts that context; if any check fails, the placeholder is shown instead.
    if(mHref != null
            && getContext() instanceof Activity
            && !((Activity) getContext()).isFinishing()
            && mGlideRepository != null
            && mGlideRepository.isValidContextForGlide(getContext())
    ) {
      mImageView.setVisibility(VISIBLE);
      mPlaceholder.setVisibility(GONE);
      placeholderBackground.setVisibility(GONE);
      // An href containing "http" is wrapped by the repository's provideGlideUrl, and any other
      // href goes to Glide as a plain string.
      Object model = mHref.contains("http")
              ? mGlideRepository.provideGlideUrl(mHref)
              : mHref;
      loadImage(model);
    } else {
      mImageView.setVisibility(GONE);
      mPlaceholder.setVisibility(VISIBLE);
      placeholderBackground.setVisibility(VISIBLE);
      // Initials and color are both derived from mText, so a null placeholder text becomes "00"
      // and is displayed as "00".
      mPlaceholder.setText(MsImageUtils.getFirstTwoChars(mText));
      // mutate gives this view its own drawable state so recoloring it does not affect other users
      // of the same resource; the background must be a GradientDrawable or the cast fails.
      GradientDrawable gradientDrawable = (GradientDrawable) placeholderBackground.getDrawable().mutate();
      gradientDrawable.setColor(ColorGenerator.getColor(mText));
    }
  }

  @Override
  public void clearImage() {
    // Uses the same repository and context check as setHref; with no repository set, nothing is
    // cleared.
    if(mGlideRepository != null && mGlideRepository.isValidContextForGlide(getContext())) {
      Glide.with(getContext()).clear(mImageView);
    }
  }

  /**
   * RGB_565 uses two bytes per pixel instead of four, and dontAnimate shows the result without a
   * transition.
   */
  private void loadImage(Object model) {
    Glide.with(getContext())
      .load(model)
      .format(DecodeFormat.PREFER_RGB_565)
      .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
      .dontAnimate()
      .into(mImageView);
  }

  @Override
  public void setPlaceholderText(@Nullable String placeholderText) {
    mText = placeholderText != null ? placeholderText : "00";
  }

  @Override
  public void setListener(MsImageClickListener listener) {
    mListener = listener;
  }

  @Override
  public void setGlideRepository(IGlideRepository glideRepository) {
    mGlideRepository = glideRepository;
  }

  @Override
  public void onClick(View v) {
    if(mListener != null) {
      mListener.onImageClick();
    }
  }
}
