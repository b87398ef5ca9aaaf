/*
 * Wraps an inflated text input and a toggle into a discount entry field, where a checked toggle
 * means percent and an unchecked one means an absolute amount. An inner TextWatcher rewrites the
 * first '.' of the text to ',', stores the result in mText, clears any error once text is present
 * and forwards the text to the text listener. Text and mode changes made in code do not fire the
 * listener callbacks. The watcher is added or removed as the field is made editable, attached or
 * detached. Only this view's own state goes through save and restore.
 */
package com.evdano.mobile.pos.common.widgets.inputfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.evdano.mobile.pos.R;

public final class MsInputDiscountFieldWidget extends MsInputFieldWidget {

    /**
     * Checked means Mode.PERCENT, and onFinishInflate starts it checked.
     */
    private ToggleButton mDiscountToggler;
    private OnTextChangedListener mTextListener;
    private UltimateTextWatcher mWatcher;

    /**
     * Creating object with {@link Context} only
     *
     * @param context for working with resources
     */
    public MsInputDiscountFieldWidget(Context context) {
        super(context);
    }

    /**
     * Creating object with {@link Context} and {@link AttributeSet}
     *
     * @param context for working with resources
     * @param attrs   for default parameters
     */
    public MsInputDiscountFieldWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creating object with {@link Context} and {@link AttributeSet}
     *
     * @param context  for working with resources
     * @param attrs    for default parameters
     * @param defStyle for style
     */
    public MsInputDiscountFieldWidget(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Inflates the discount layout into this view, which must contain the discount_toggle id that
     * onFinishInflate looks up.
     */
    @Override
    protected void inflateChildren() {
        final LayoutInflater li =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.widget_input_discount_field, this);
    }

    @Override
    public void setError(String error) {
        Drawable bgInput;
        int colorHint;
        // A null or empty error brings back the normal background and a grey hint, and any other
        // text switches to the error background and a red hint. The message is set either way, so
        // null clears it.
        if (error == null || TextUtils.isEmpty(error)) {
            bgInput = ContextCompat.getDrawable(getContext(), R.drawable.input_field);
            colorHint = ContextCompat.getColor(getContext(), R.color.colorGrey);
        } else {
            bgInput = ContextCompat.getDrawable(getContext(), R.drawable.error_input_field);
            colorHint = ContextCompat.getColor(getContext(), R.color.red);
        }
        mHint.setTextColor(colorHint);
        mInput.setBackground(bgInput);
        mError.setText(error);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The watcher takes mTextListener as it is at this point. A listener set later reaches the
        // watcher through setTextChangedListener, which uses mWatcher and so needs inflation to
        // have finished.
        mWatcher = new UltimateTextWatcher(mTextListener);
        mInput.addTextChangedListener(mWatcher);

        mDiscountToggler = (ToggleButton) findViewById(R.id.discount_toggle);
        mDiscountToggler.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.toggle_procent_price_button));
        // Percent is the starting mode, and the listener is attached after setChecked so this
        // initial state fires no callback.
        mDiscountToggler.setChecked(true);
        mDiscountToggler.setOnCheckedChangeListener(checkedChangeListener);
    }

    private DiscountButtonListener mListener;

    public void setDiscountButtonListener(DiscountButtonListener listener) {
        mListener = listener;
    }

    @Override
    public void setEditable(boolean isEditable) {
        super.setEditable(isEditable);
        // Removing the watcher first keeps it registered at most once, however often this is
        // called.
        mInput.removeTextChangedListener(mWatcher);
        if (isEditable) {
            mInput.addTextChangedListener(mWatcher);
        }
        mDiscountToggler.setEnabled(isEditable);
    }

    @Override
    public void setText(CharSequence text) {
        // Only the listener callback is muted, since afterTextChanged still runs, so mText and the
        // dot-to-comma rewrite still apply to text set in code.
        mWatcher.disable();
        super.setText(text);
        mWatcher.enable();
    }

    @Override
    public void setTextKeepState(CharSequence text) {
        mWatcher.disable();
        super.setTextKeepState(text);
        mWatcher.enable();
    }

    public Mode getDiscountMode() {
        if (mDiscountToggler.isChecked()) {
            return Mode.PERCENT;
        } else {
            return Mode.ABSOLUTE;
        }
    }

    public void setDiscountMode(Mode mode) {
        // With the listener detached, a mode change made in code does not reach
        // DiscountButtonListener, so only user toggles do.
        mDiscountToggler.setOnCheckedChangeListener(null);
        mDiscountToggler.setChecked(mode == Mode.PERCENT);
        mDiscountToggler.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The bundle holds only the parent state under the superState key, which
        // onRestoreInstanceState unwraps.
        bundle.putParcelable("superState", super.onSaveInstanceState());

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            state = bundle.getParcelable("superState");
            super.onRestoreInstanceState(state);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Child views such as the input and the toggle are not asked to save their own state, so
        // only this view's entry is written to the container.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    public void setTextChangedListener(OnTextChangedListener listener) {
        mTextListener = listener;
        mWatcher.setListener(listener);
    }

    /**
     * Passes isChecked through unchanged, so true means percent.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = (compoundButton, isChecked) -> {
        if (mListener != null) {
            mListener.onDiscountChanged(isChecked);
        }
    };

    @Override
    public void setInputType(String infoType) {
        super.setInputType(infoType);
    }

    /**
     * Attaching again puts back the watcher that detaching removed, unless setEditable(false)
     * disabled the field and took it off.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mWatcher != null) {
            mInput.removeTextChangedListener(mWatcher);
            if (mInput.isEnabled()) {
                mInput.addTextChangedListener(mWatcher);
            }
        }
    }

    /**
     * While detached, typing no longer updates mText or reaches the text listener.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mWatcher != null) {
            mInput.removeTextChangedListener(mWatcher);
        }
    }

    private class UltimateTextWatcher implements TextWatcher {

        private OnTextChangedListener mListener;
        private boolean mIsActive = true;

        public UltimateTextWatcher(OnTextChangedListener listener) {
            mListener = listener;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Replacing text inside afterTextChanged would call this watcher again, so it is
            // unregistered around the edit and added back afterwards.
            mInput.removeTextChangedListener(mWatcher);
            String str = editable.toString();
            // Only the first dot is changed per call: "1.5" becomes "1,5", while a pasted "1.2.3"
            // becomes "1,2.3".
            int pointPos = str.indexOf('.');
            if (pointPos != -1) {
                editable.replace(pointPos, pointPos + 1, ",");
                str = editable.toString();
            }

            mInput.addTextChangedListener(mWatcher);
            // mText is updated even while the listener is disabled, and a non-empty value also
            // clears any shown error.
            mText = str;
            if (!TextUtils.isEmpty(mText)) {
                setError(null);
            }
            if (mListener != null && mIsActive) {
                // The listener gets a new Editable built from mText rather than the field's own
                // buffer.
                mListener.onTextChanged(Editable.Factory.getInstance().newEditable(mText));
            }
        }

        public void enable() {
            mIsActive = true;
        }

        public void disable() {
            mIsActive = false;
        }

        public void setListener(OnTextChangedListener listener) {
            mListener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }
    }

    public interface DiscountButtonListener {
        void onDiscountChanged(boolean isPercent);
    }

    public enum Mode {
        PERCENT, ABSOLUTE
    }
}
