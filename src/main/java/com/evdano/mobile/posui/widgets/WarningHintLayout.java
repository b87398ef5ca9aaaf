/*
 * A LinearLayout that inflates the warning hint layout into itself and styles it with a background
 * color, a text color, an icon and optional text. The constructors take these values from XML
 * attributes or fall back to white text, the warning color and the info icon, then inflate the
 * children. onFinishInflate looks up the children and applies the stored values. setText and
 * setColor act on those children, so they work only after onFinishInflate has run.
 */
package com.evdano.mobile.posui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.evdano.mobile.posui.R;

public class WarningHintLayout extends LinearLayout {


    private static final @ColorRes int DEFAULT_TEXT_COLOR = R.color.white;
    private static final @ColorRes int DEFAULT_BG_COLOR = R.color.warning_color;
    private static final @DrawableRes int DEFAULT_ICON = R.drawable.ic_info;

    private final int mTextColor;
    private final int mBgColor;
    private final int mIconId;
    private String mText;

    private AppCompatImageView mHintImage;
    private ViewGroup mHintLayout;
    private TextView mHintMessage;

    /**
     * An instance created in code is not inflated from XML, so the framework does not call
     * onFinishInflate for it; the call here looks up the children and applies the defaults, with
     * mText left null.
     */
    public WarningHintLayout(Context context) {
        super(context);
        mTextColor = ContextCompat.getColor(context, DEFAULT_TEXT_COLOR);
        mBgColor = ContextCompat.getColor(context, DEFAULT_BG_COLOR);
        mIconId = DEFAULT_ICON;
        init(context);
        onFinishInflate();
    }

    public WarningHintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes missing from the XML fall back to the defaults below, while text has no
        // default and stays null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WarningHintLayout);

        mTextColor = ta.getColor(R.styleable.WarningHintLayout_textColor, ContextCompat.getColor(context, DEFAULT_TEXT_COLOR));
        mBgColor = ta.getColor(R.styleable.WarningHintLayout_bgColor, ContextCompat.getColor(context, DEFAULT_BG_COLOR));
        mIconId = ta.getResourceId(R.styleable.WarningHintLayout_icon, DEFAULT_ICON);
        mText = ta.getString(R.styleable.WarningHintLayout_text);

        // The TypedArray is released right after the values are read; all later work uses the
        // copied fields.
        ta.recycle();
        init(context);
    }

    public WarningHintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WarningHintLayout);

        mTextColor = ta.getColor(R.styleable.WarningHintLayout_textColor, ContextCompat.getColor(context, DEFAULT_TEXT_COLOR));
        mBgColor = ta.getColor(R.styleable.WarningHintLayout_bgColor, ContextCompat.getColor(context, DEFAULT_BG_COLOR));
        mIconId = ta.getResourceId(R.styleable.WarningHintLayout_icon, DEFAULT_ICON);
        mText = ta.getString(R.styleable.WarningHintLayout_text);

        ta.recycle();

        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These IDs come from the layout that init inflated, so init must run first; for XML
        // inflation the constructor completes before the framework calls this method.
        mHintLayout = findViewById(R.id.hint_layout);
        mHintMessage = findViewById(R.id.hint_text);
        mHintImage = findViewById(R.id.hint_img);

        mHintLayout.setBackgroundColor(mBgColor);
        mHintMessage.setTextColor(mTextColor);
        mHintImage.setImageDrawable(ContextCompat.getDrawable(getContext(), mIconId));

        // A null text leaves whatever the inflated layout shows in the hint text view.
        if (mText != null) {
            mHintMessage.setText(mText);
        }
    }

    /**
     * Only the view is recolored; mBgColor keeps its value, so a later onFinishInflate would
     * restore the original background.
     */
    public void setColor(int color) {
        mHintLayout.setBackgroundColor(color);
    }

    protected void init(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating into this view makes the layout's views children of this LinearLayout, which
        // lets findViewById in onFinishInflate reach them.
        inflater.inflate(R.layout.widget_warning_hint_layout, this);
    }

    public void setText(String text) {
        // The text is also stored so that a later onFinishInflate reapplies it instead of the XML
        // value.
        mText = text;
        mHintMessage.setText(text);
    }
}
