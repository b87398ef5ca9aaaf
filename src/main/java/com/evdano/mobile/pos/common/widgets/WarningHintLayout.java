/*
 * A LinearLayout that inflates a hint layout into itself and styles it with a background color, a
 * text color, an icon and optional text. Each constructor first settles those values, from the
 * WarningHintLayout styleable attributes when an AttributeSet is given or from built-in resource
 * defaults, and then calls init to inflate the children. onFinishInflate finds the children by id
 * and applies the stored values; the one-argument constructor calls it itself. Only the text can
 * change afterwards, through setText, and it is saved to and restored from a Bundle.
 */
package com.evdano.mobile.pos.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.evdano.mobile.pos.R;

public class WarningHintLayout extends LinearLayout {
    private final int mTextColor;
    private final int mBgColor;
    private final int mIconId;
    /**
     * The only mutable style value; null keeps whatever text the inflated layout already holds.
     */
    private String mText;

    /**
     * Bound in onFinishInflate, so setText with non-null text needs that to have run first.
     */
    private ViewGroup mHintLayout;
    private TextView mHintMessage;
    private AppCompatImageView mHintImage;

    /**
     * These are resource ids, not colors; the constructors resolve them through ContextCompat
     * against the given context.
     */
    private static final int DEFAULT_BG_COLOR = R.color.warning_color;
    private static final int DEFAULT_TEXT_COLOR = R.color.white;
    private static final int DEFAULT_ICON = R.drawable.ic_info;

    public WarningHintLayout(Context context) {
        super(context);
        mTextColor = ContextCompat.getColor(context, DEFAULT_TEXT_COLOR);
        mBgColor = ContextCompat.getColor(context, DEFAULT_BG_COLOR);
        mIconId = DEFAULT_ICON;
        init(context);
        // Created in code, so no inflater will call onFinishInflate; bind and style the children here.
        onFinishInflate();
    }

    public WarningHintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styleable entries are read by index: 0 background, 1 icon, 2 text, 3 text color.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WarningHintLayout);
        mTextColor = a.getColor(3, ContextCompat.getColor(context, DEFAULT_TEXT_COLOR));
        mBgColor = a.getColor(0, ContextCompat.getColor(context, DEFAULT_BG_COLOR));
        mIconId = a.getResourceId(1, DEFAULT_ICON);
        mText = a.getString(2);
        // Recycled once all four values are copied out; the TypedArray must not be read after
        // this.
        a.recycle();
        init(context);
    }

    public WarningHintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same reading as the two-argument constructor; defStyleAttr reaches only the superclass,
        // since obtainStyledAttributes is called without it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WarningHintLayout);
        mTextColor = a.getColor(3, ContextCompat.getColor(context, DEFAULT_TEXT_COLOR));
        mBgColor = a.getColor(0, ContextCompat.getColor(context, DEFAULT_BG_COLOR));
        mIconId = a.getResourceId(1, DEFAULT_ICON);
        mText = a.getString(2);
        a.recycle();
        init(context);
    }

    public WarningHintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WarningHintLayout);
        mTextColor = a.getColor(3, ContextCompat.getColor(context, DEFAULT_TEXT_COLOR));
        mBgColor = a.getColor(0, ContextCompat.getColor(context, DEFAULT_BG_COLOR));
        mIconId = a.getResourceId(1, DEFAULT_ICON);
        mText = a.getString(2);
        a.recycle();
        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups depend on init having already inflated the layout into this view.
        mHintLayout = findViewById(R.id.hint_layout);
        mHintMessage = findViewById(R.id.hint_text);
        mHintImage = findViewById(R.id.hint_img);

        mHintLayout.setBackgroundColor(mBgColor);
        mHintMessage.setTextColor(mTextColor);
        mHintImage.setImageDrawable(ContextCompat.getDrawable(getContext(), mIconId));
        if (mText != null) mHintMessage.setText(mText);
    }

    protected void init(Context context) {
        // Passing this as root attaches the inflated views directly as children of this layout.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_warning_hint_layout, this);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putString("text", mText);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mText = bundle.getString("text");
            // setText skips a saved null, leaving the current text shown.
            setText(mText);
            // The superclass receives its own unwrapped state; a state that is not a Bundle passes
            // through unchanged.
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    public void setText(String text) {
        if (text != null) {
            mText = text;
            mHintMessage.setText(text);
        }
    }
}
