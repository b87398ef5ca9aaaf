/*
 * Builds a select button from an inflated layout that shows a hint line, an optional selected-text
 * line and an icon, and recolors all three by state. Each constructor first fills the fields, from
 * XML attributes when given, and only then calls init, which inflates the vertical or horizontal
 * layout and pushes those fields through setIcon, setText and setError. setText and setEnabled
 * share one color rule and both end in updateBackground, which picks the frame drawable from
 * whether the text view is non-empty. setError paints its own colors and background over that
 * state until the next setText or setEnabled call repaints it. Saved state carries the selected
 * text across recreation, and child views are kept out of the hierarchy's own save and restore.
 */
package com.evdano.mobile.pos.common.widgets.custombutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.evdano.mobile.pos.R;

public class MsSelectButtonWidget extends LinearLayout implements MsSelectButton {

    protected ConstraintLayout mFrame;

    protected int mIconId;
    protected ImageView mIconView;

    protected String mHintText;
    protected TextView mHint;

    protected String mError;
    protected String mSelectedText;
    protected TextView mText;

    /**
     * Defaults to vertical for the code-only constructor. Attribute constructors overwrite it
     * before init, which reads it to choose the layout.
     */
    protected Orientation mOrientation = Orientation.VERTICAL;

    /**
     * Values 1 to 4 choose a truncation mode in init. Zero, the attribute default, or any other
     * value turns ellipsizing off.
     */
    protected int mEllipsize;
    /**
     * When true, the hint switches to all caps while text is shown or an error is set, and back to
     * normal caps when the text is emptied.
     */
    protected boolean capsIfSelected;

    /**
     * Without attributes, the hint, text and error stay null and the icon is the -1 "no icon"
     * marker. The layout is vertical.
     */
    public MsSelectButtonWidget(Context context) {
        super(context);
        mIconId = -1;
        init(context);
    }

    public MsSelectButtonWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index into the styleable array, and the TypedArray is recycled
        // before init. All fields must be set before init, because init applies them and the
        // orientation decides which layout is inflated.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MsSelectButtonWidget);
        mHintText = a.getString(5);
        mSelectedText = a.getString(6);
        mIconId = a.getResourceId(3, -1);
        capsIfSelected = a.getBoolean(0, false);
        mError = a.getString(2);
        mOrientation = Orientation.fromId(a.getInt(4, 0));
        mEllipsize = a.getInt(1, 0);
        a.recycle();
        init(context);
    }

    public MsSelectButtonWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MsSelectButtonWidget);
        mHintText = a.getString(5);
        mSelectedText = a.getString(6);
        mIconId = a.getResourceId(3, -1);
        capsIfSelected = a.getBoolean(0, false);
        mError = a.getString(2);
        mOrientation = Orientation.fromId(a.getInt(4, 0));
        mEllipsize = a.getInt(1, 0);
        a.recycle();
        init(context);
    }

    public MsSelectButtonWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MsSelectButtonWidget);
        mHintText = a.getString(5);
        mSelectedText = a.getString(6);
        mIconId = a.getResourceId(3, -1);
        capsIfSelected = a.getBoolean(0, false);
        mError = a.getString(2);
        mOrientation = Orientation.fromId(a.getInt(4, 0));
        mEllipsize = a.getInt(1, 0);
        a.recycle();
        init(context);
    }

    protected void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mOrientation == Orientation.VERTICAL) {
            inflater.inflate(R.layout.msselect_button_widget_vertical, this);
        } else {
            inflater.inflate(R.layout.msselect_button_widget_horizontal, this);
        }
        mHint = findViewById(R.id.hint);
        mText = findViewById(com.evdano.mobile.pos.common.R.id.text);
        mFrame = (ConstraintLayout) findViewById(R.id.frame);
        mIconView = findViewById(com.evdano.mobile.pos.common.R.id.icon);
        mHint.setText(mHintText);
        setIcon(mIconId);
        setText(mSelectedText);
        // setError runs last, so an error given in XML overrides the colors and background that
        // setText just applied.
        setError(mError);
        // ellipsize attribute values 1..4 map onto TextUtils.TruncateAt entries
        if (mEllipsize > 0 && mEllipsize < 5) {
            // The attribute value is shifted down by one into the enum's ordinal. For example, 3
            // selects TruncateAt.values()[2].
            mText.setEllipsize(TextUtils.TruncateAt.values()[mEllipsize - 1]);
        } else {
            mText.setEllipsize(null);
        }

    }

    /**
     * An id of -1 clears the drawable instead of looking up a resource. Any other value must be a
     * valid drawable id.
     */
    public void setIcon(final int iconId) {
        mIconId = iconId;
        mIconView.setImageDrawable(iconId == -1 ? null : ContextCompat.getDrawable(getContext(), iconId));
    }

    public void setText(String selectedText) {
        mSelectedText = selectedText;

        // Null and empty text both hide the text line, so only the hint shows. TextUtils.isEmpty
        // already covers null, so the first test only duplicates it.
        if (selectedText == null || TextUtils.isEmpty(selectedText)) {
            mText.setVisibility(GONE);
            if (capsIfSelected){
                mHint.setAllCaps(false);
            }
        } else {
            mText.setVisibility(VISIBLE);
            if (capsIfSelected){
                mHint.setAllCaps(true);
            }
        }

        // Uses the normal color when enabled and the disabled color otherwise. The same color goes
        // to text, hint and icon tint, so any earlier error coloring is replaced.
        int color = ContextCompat.getColor(getContext(), isEnabled() ? R.color.ms_button_color : R.color.ms_button_text_color_disabled);
        mText.setTextColor(color);
        mText.setText(selectedText);
        mHint.setTextColor(color);
        mIconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Runs after mText.setText, because updateBackground decides from the text view's current
        // content.
        updateBackground();
    }


    /**
     * A null error does nothing, so it does not clear an error already shown. The error string is
     * written into the text view, but mSelectedText is left alone, so saved state still holds the
     * real selection.
     */
    public void setError(final String error) {

        if (error != null) {
            final int errorColor = ContextCompat.getColor(getContext(), R.color.ms_button_error_color);
            Drawable errorBack = ContextCompat.getDrawable(getContext(), R.drawable.ms_button_error);
            mFrame.setBackground(errorBack);
            mText.setVisibility(VISIBLE);
            mText.setTextColor(errorColor);
            mText.setText(error);
            mHint.setTextColor(errorColor);
            if (capsIfSelected){
                mHint.setAllCaps(true);
            }
            mIconView.setColorFilter(errorColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Recolors text, hint and icon for the new enabled state but leaves visibility alone. It also
     * rebuilds the background, which replaces any error background.
     */
    public void setEnabled(final boolean enable) {
        super.setEnabled(enable);

        int color = ContextCompat.getColor(getContext(), enable ? R.color.ms_button_color : R.color.ms_button_text_color_disabled);
        mText.setTextColor(color);
        mHint.setTextColor(color);
        mIconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        updateBackground();
    }

    /**
     * Any non-empty text gets the active drawable whether or not the view is enabled. Only empty
     * text falls back to the enabled or disabled drawable. After setError the text view holds the
     * error string, so a later call here picks the active drawable.
     */
    private void updateBackground() {
        final boolean enable = isEnabled();
        Drawable background;
        if (!TextUtils.isEmpty(mText.getText())) {
            background = ContextCompat.getDrawable(getContext(), R.drawable.active_ms_button);
        } else {
            background = ContextCompat.getDrawable(getContext(), enable ? R.drawable.ms_button : R.drawable.ms_button_disable);
        }
        mFrame.setBackground(background);
    }

    /**
     * Only the view changes. mHintText keeps the value from construction, and that field is what
     * gets saved.
     */
    public void setHint(final String hintText) {
        mHint.setText(hintText);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putString("text", mSelectedText);
        bundle.putString("hint", mHintText);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            setText(bundle.getString("text"));
            super.onRestoreInstanceState(bundle.getParcelable("superState"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Saves this view's own state but not its children's. That way the inflated child views,
        // whose ids repeat in every instance, do not save or restore their own state.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    private enum Orientation {
        VERTICAL,
        HORIZONTAL;

        /**
         * An attribute value of 0 means vertical, and every other value means horizontal.
         */
        static Orientation fromId(int id) {
            if (id == 0) {
                return VERTICAL;
            } else {
                return HORIZONTAL;
            }
        }
    }
}
