/*
 * Shows either an image loaded with Glide or, when loading is not possible, a colored background
 * with text taken from a placeholder string, with an optional favorite mark on top. init inflates
 * widget_image into this FrameLayout and wires every child's taps to a single listener. setHref
 * picks the image branch or the placeholder branch. Href and text are saved in a Bundle and
 * replayed through setHref on restore, while the children keep no state of their own. A glide
 * repository must be set before setHref, or the placeholder is always shown.
 */
package com.evdano.mobile.pos.common.widgets.msimage;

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

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.ColorGenerator;
import com.evdano.mobile.pos.common.Utils;
import com.evdano.mobile.pos.repository.IGlideRepository;

/**
 * Реализация виджета картинки с маской(когда картинка не задана). В случае не заданной картинки
 * {@link MsImageWidget} отобразит первые символы текста, для идентификации сущности из справочника.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class MsImageWidget extends FrameLayout implements MsImage, View.OnClickListener {

    private TextView mPlaceholder;
    private AppCompatImageView placeHolderBackground;
    private ImageView mImageView;
    private String mHref;
    // Starts empty; setPlaceholderText turns null into "00", so after any setHref call it is never
    // null.
    private String mText = "";
    private ImageView mFavoriteView;
    private boolean mFavorite = false;
    private MsImageClickListener mListener;
    private IGlideRepository mGlideRepository;

    //region <<<< InitializationImage >>>>

    public MsImageWidget(Context context) {
        this(context, null);
    }

    public MsImageWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsImageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MsImageWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Index 0 of the MsImageWidget styleable is read as an optional initial drawable; the
        // array is recycled at once, and the drawable stays usable afterwards.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MsImageWidget);
        Drawable drawable = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        init(context, drawable);
    }

    protected void init(Context context, Drawable drawable) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_image, this);
        mPlaceholder = findViewById(R.id.placeholder);
        placeHolderBackground = findViewById(R.id.placeholder_background);
        mImageView = findViewById(R.id.img);
        mFavoriteView = findViewById(R.id.fav_img);
        if (mFavorite) {
            mFavoriteView.setVisibility(VISIBLE);
        }
        // All four children forward taps to onClick, so a tap anywhere on the widget reaches the
        // same listener.
        mPlaceholder.setOnClickListener(this);
        placeHolderBackground.setOnClickListener(this);
        mImageView.setOnClickListener(this);
        mFavoriteView.setOnClickListener(this);
        if (drawable != null) {
            mImageView.setVisibility(VISIBLE);
            mImageView.setImageDrawable(drawable);
        }
    }

    //endregion


    //region <<<< UserDefinedOverrides >>>>

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the parent state together with text and href; onRestoreInstanceState unpacks the
        // same keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putString("text", mText);
        bundle.putString("href", mHref);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            String href = bundle.getString("href");
            String text = bundle.getString("text");
            // Replays setHref, so the restored widget loads the image again or rebuilds the
            // placeholder; if no glide repository is set by then, the placeholder branch runs.
            setHref(href, text);
            super.onRestoreInstanceState(bundle.getParcelable("superState"));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    // Freezes only this view, so onSaveInstanceState carries all the state; as for any view,
    // nothing is saved unless this widget has an id.
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }

    // Thaws only this view, matching the save side, so children cannot pick up state saved by
    // another widget whose children share the same ids.
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    //endregion


    //region <<<< ImplementationImage >>>>

    @Override
    public void setFavorite(boolean arg) {
        mFavorite = arg;
        mFavoriteView.setVisibility(arg ? VISIBLE : GONE);
    }

    @Override
    public void setHref(String href, String text) {
        // Text is stored first because the placeholder branch reads mText.
        setPlaceholderText(text);
        mHref = href;

        Context context = getContext();

        // The image path needs a non-null href, a context that is itself an Activity and not
        // finishing, and a repository that accepts the context; a wrapped context that is not an
        // Activity falls to the placeholder.
        if (mHref != null && context instanceof Activity && !((Activity) context).isFinishing()
                && mGlideRepository != null
                && mGlideRepository.isValidContextForGlide(context)) {

            mImageView.setVisibility(VISIBLE);
            mPlaceholder.setVisibility(GONE);
            placeHolderBackground.setVisibility(GONE);
            Object model;
            // Any href containing "http" anywhere goes through provideGlideUrl; anything else,
            // such as a file path, is handed to Glide as a plain string.
            if (mHref.contains("http")) {
                model = mGlideRepository.provideGlideUrl(mHref);
            } else {
                model = mHref;
            }
            loadImage(model);
        } else {
            // Картинку загрузить нельзя - показываем placeholder
            mImageView.setVisibility(GONE);
            mPlaceholder.setVisibility(VISIBLE);
            placeHolderBackground.setVisibility(VISIBLE);
            mPlaceholder.setText(com.evdano.mobile.posui.widgets.msimage.MsImageUtils.getFirstTwoChars(mText));
            // mutate gives this widget its own drawable state, so the color does not spread to
            // other views that share the background resource; the cast requires that background to
            // be a GradientDrawable.
            Drawable drawable = placeHolderBackground.getDrawable().mutate();
            ((GradientDrawable) drawable).setColor(ColorGenerator.getColor(mText));
        }
    }

    @Override
    public void clearImage() {
        final Context context = getContext();
        @SuppressWarnings("PointlessBooleanExpression")
        boolean glideValidator = mGlideRepository != null && mGlideRepository.isValidContextForGlide(context);
        // Only cancels or clears the Glide request on the image view; visibility and the
        // placeholder stay as they were.
        if (glideValidator) {
            Glide.with(context).clear(mImageView);
        }
    }

    private void loadImage(Object model) {
        // RGB_565 decodes at two bytes per pixel instead of four and drops alpha, and dontAnimate
        // shows the result without a transition.
        Glide.with(getContext())
                .load(model)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .into(mImageView);
    }

    @Override
    public void setPlaceholderText(String str) {
        // Only stores the text; the placeholder on screen changes on the next setHref call.
        mText = str == null ? "00" : str;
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
        if (mListener != null) {
            mListener.onImageClick();
        }
    }

    //endregion

    //region <<<< OnClickListener >>>>

    public interface MsImageClickListener {
        void onImageClick();
    }

    //endregion
}
