/*
 * Builds a labelled text field from an inflated layout that holds an EditText, a hint label and an
 * error label, all configured from XML attributes. The constructors read the attributes, and
 * onFinishInflate applies them once the children exist. A string input type selects the keyboard,
 * key listener and input filters. For any non-null type, setInputType clears the filter list
 * before applying the type, so filters added afterwards must come after it. Every edit passes
 * through InputTextListener, which strips a leading prefix, trims values above maxVal, clears the
 * error and then passes the change to the OnTextChangedListener and the proxy watcher list, except
 * while isInRestore is set.
 */
package com.evdano.mobile.pos.common.widgets.inputfield;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.inputfilters.DecimalDigitsInputFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

@Deprecated(since = "use com.evdano.mobile.pos.common.widgets.inputfield.PosInputFieldWidget instead")
public class MsInputFieldWidget extends LinearLayout implements MsInputField {
    private static final long SHAKE_ANIMATION_DURATION = 600;

    /**
     * Pixel size of 14 scaled units taken from the system display metrics, used when no text-size
     * attribute is given; with scaledDensity 2.0 it is 28 px.
     */
    protected static final int DEFAULT_TEXT_SIZE = (int)(Resources.getSystem().getDisplayMetrics().scaledDensity * 14f);

    protected EditText mInput;
    protected TextView mHint;
    protected TextView mError;
    private OnTextChangedListener mListener;
    /**
     * Upper bound checked by InputTextListener after each edit; at 0.0 or below the check is off.
     */
    protected double maxVal = 0.0;
    protected String mPrefix = null;

    /**
     * Set only for the span of onRestoreInstanceState, so restoring text neither calls the
     * listener nor the proxy watchers.
     */
    private boolean isInRestore = false;
    /**
     * Watchers driven by InputTextListener in registration order instead of being attached to the
     * EditText directly.
     */
    private final List<TextWatcher> proxyWatchers = new ArrayList<>();
    private Consumer<String> maskAwareChangeListener;

    private boolean allowFractionalAmount = true;

    protected boolean mIsEditable;
    /**
     * Latest text seen by afterTextChanged, or the text attribute before any edit; this, not the
     * EditText's own state, is what onSaveInstanceState stores.
     */
    protected String mText;
    protected String mHintText;
    protected String mInputType;
    protected String mGravityType;
    protected float mTextSize;
    protected int mMinHeight;
    /**
     * Defaults to Integer.MAX_VALUE, so without the attribute the length filter added in
     * onFinishInflate never cuts text.
     */
    protected Integer mTextMaxLength;

    private int forcedZerosCount = 0;
    private TextWatcher maskFormattingWatcher = null;

    /**
     * Reads no attributes and inflates no children.
     */
    public MsInputFieldWidget(Context context) {
        super(context);
    }

    public MsInputFieldWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MsInputFieldWidget);

        mHintText = array.getString(1);
        mText = array.getString(6);
        mTextMaxLength = array.getInt(8, Integer.MAX_VALUE);
        mInputType = array.getString(3);
        mGravityType = array.getString(0);
        mTextSize = array.getDimensionPixelSize(9, DEFAULT_TEXT_SIZE);
        mMinHeight = array.getDimensionPixelSize(4, 0);
        mPrefix = array.getString(5);

        array.recycle();

        // Inflates the layout into this widget; the children are looked up later in
        // onFinishInflate. Subclasses override inflateChildren to swap the layout, and it runs
        // before any subclass constructor body.
        inflateChildren();
    }

    public MsInputFieldWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MsInputFieldWidget);

        mHintText = array.getString(1);
        mText = array.getString(6);
        mTextMaxLength = array.getInt(8, Integer.MAX_VALUE);
        mInputType = array.getString(3);
        mGravityType = array.getString(0);
        mTextSize = array.getDimensionPixelSize(9, DEFAULT_TEXT_SIZE);
        mMinHeight = array.getDimensionPixelSize(4, 0);
        mPrefix = array.getString(5);

        array.recycle();

        inflateChildren();
    }

    public MsInputFieldWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MsInputFieldWidget);

        mHintText = array.getString(1);
        mText = array.getString(6);
        mTextMaxLength = array.getInt(8, Integer.MAX_VALUE);
        mInputType = array.getString(3);
        mGravityType = array.getString(0);
        mTextSize = array.getDimensionPixelSize(9, DEFAULT_TEXT_SIZE);
        mMinHeight = array.getDimensionPixelSize(4, 0);
        mPrefix = array.getString(5);

        array.recycle();

        inflateChildren();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mInput = findViewById(R.id.editText);
        mHint = findViewById(R.id.hint);
        mError = findViewById(R.id.error);

        // The text is set before InputTextListener is attached, so the initial text is neither
        // prefix-stripped, trimmed nor reported.
        mInput.setText(mText);

        if (!TextUtils.isEmpty(mPrefix) && mInput instanceof PrefixEditText) {
            ((PrefixEditText) mInput).setPrefix(mPrefix);
        }

        mHint.setText(mHintText);
        mHint.setVisibility(TextUtils.isEmpty(mHintText) ? GONE : VISIBLE);
        // setInputType runs before setGravity, so a gravity attribute overrides the START gravity
        // that the multiline types apply.
        setInputType(mInputType);
        setGravity(mGravityType);
        mInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

        // Must come after setInputType, which clears the filters; it is appended after the type's
        // own filters.
        addFilter(new InputFilter.LengthFilter(mTextMaxLength));
        // The only watcher attached to the EditText itself; everything added through
        // addTextWatcher is called from it.
        mInput.addTextChangedListener(new InputTextListener());

        // Registered as a proxy watcher, so maskAwareChangeListener gets the full text after each
        // edit except during restore.
        addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (maskAwareChangeListener != null) {
                    maskAwareChangeListener.accept(editable.toString());
                }
            }
        });
    }

    /**
     * Applies one gravity to the hint, error and input together; null or any value other than
     * center, start and end changes nothing.
     */
    private void setGravity(String gravity) {
        if (gravity == null) {
            return;
        }
        switch (gravity) {
            case "center":
                mHint.setGravity(Gravity.CENTER);
                mError.setGravity(Gravity.CENTER);
                mInput.setGravity(Gravity.CENTER);
                break;

            case "start":
                mHint.setGravity(Gravity.START);
                mError.setGravity(Gravity.START);
                mInput.setGravity(Gravity.START);
                break;

            case "end":
                mHint.setGravity(Gravity.END);
                mError.setGravity(Gravity.END);
                mInput.setGravity(Gravity.END);
                break;


        }
    }

    public void setHintGravity(int gravity) {
        mHint.setGravity(gravity);
    }

    protected void inflateChildren() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.widget_input_field, this);
    }

    /**
     * Turning off long-click and returning false from onCreateActionMode keeps the text selection
     * menu, with its cut, copy and paste actions, from opening.
     */
    public void disableClipboard(){
        mInput.setLongClickable(false);
        mInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });
    }

    @Override
    public void setText(CharSequence text) {
        mInput.setText(text);
    }

    @Override
    public void setTextKeepState(CharSequence text) {
        mInput.setTextKeepState(text);
    }

    @Override
    public void setHint(String hint) {
        mHint.setText(hint);
    }

    /**
     * A null mInputType is treated as a single-line field.
     */
    @Override
    public void setError(String error) {
        Drawable background;
        int color;

        // Null and empty both count as no error, giving the normal background and a grey hint; any
        // other text gives the error drawable and a red hint. Either way the error label is set to
        // the given value.
        if (error == null || TextUtils.isEmpty(error)) {
            background = "textMultiLine".equals(mInputType) || "textMultiLineFullScreen".equals(mInputType) ?
                    ContextCompat.getDrawable(getContext(), R.drawable.comment_field) :
                    ContextCompat.getDrawable(getContext(), R.drawable.login_field);
            color = ContextCompat.getColor(getContext(), R.color.colorGrey);
        } else {
            background = "textMultiLine".equals(mInputType) || "textMultiLineFullScreen".equals(mInputType) ?
                    ContextCompat.getDrawable(getContext(), R.drawable.error_comment_field) :
                    ContextCompat.getDrawable(getContext(), R.drawable.error_login_field);
            color = ContextCompat.getColor(getContext(), R.color.red);
        }
        mHint.setTextColor(color);
        mInput.setBackground(background);
        mError.setText(error);
    }

    @Override
    public void setTextColor(int color) {

    }

    @Override
    public void setHintColor(int color) {

    }

    @Override
    public void setTextChangedListener(OnTextChangedListener changedListener) {
        mListener = changedListener;
    }

    @Override
    public void setMaxVal(double maxVal, int decimalDigitsCount) {
        this.maxVal = maxVal;

        InputFilter[] filters;
        filters = mInput.getFilters();
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] instanceof DecimalDigitsInputFilter) {
                filters[i] = new DecimalDigitsInputFilter(maxVal, decimalDigitsCount);
                break;
            }
        }
    }

    /**
     * Unlike setMaxVal, this works on a clone and installs it with setFilters. Only the first
     * DecimalDigitsInputFilter is replaced. If none is present the filters stay as they are, but
     * maxVal still changes the trimming in InputTextListener.
     */
    @Override
    public void setMaxVal2(double maxVal, int decimalDigitsCount) {
        this.maxVal = maxVal;

        InputFilter[] filters = mInput.getFilters().clone();
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] instanceof DecimalDigitsInputFilter) {
                filters[i] = new DecimalDigitsInputFilter(maxVal, decimalDigitsCount);
                break;
            }
        }
        mInput.setFilters(filters);
    }

    @Override
    public void setSingleline(boolean singleLine) {

    }

    /**
     * Re-running setInputType also resets its filters, so the filters in place before the call are
     * put back afterwards.
     */
    @Override
    public void setEditable(boolean editable) {
        // Editable fields get black text and the stored input type; read-only ones get grey text,
        // the disabled drawables and the "none" type.
        mIsEditable = editable;
        InputFilter[] filters = mInput.getFilters();
        Drawable background;
        int color;
        if (mIsEditable) {
            background = mInputType.equals("textMultiLine") || mInputType.equals("textMultiLineFullScreen") ?
                    ContextCompat.getDrawable(getContext(), R.drawable.comment_field) :
                    ContextCompat.getDrawable(getContext(), R.drawable.login_field);
            color = ContextCompat.getColor(getContext(), R.color.black);
            setInputType(mInputType);
            mInput.setEnabled(true);
        } else {
            background = mInputType.equals("textMultiLine") || mInputType.equals("textMultiLineFullScreen") ?
                    ContextCompat.getDrawable(getContext(), R.drawable.disabled_comment_field) :
                    ContextCompat.getDrawable(getContext(), R.drawable.disabled_login_field);
            color = ContextCompat.getColor(getContext(), R.color.colorGrey);
            setInputType("none");
            mInput.setEnabled(false);
        }
        mInput.setFilters(filters);
        mInput.setBackground(background);
        mInput.setTextColor(color);
    }

    @Override
    public CharSequence getText() {
        return mInput.getText();
    }

    /**
     * Duplicates, judged by equals, are ignored, so a watcher is called at most once per event.
     */
    @Override
    public void addTextWatcher(TextWatcher watcher) {
        if (!proxyWatchers.contains(watcher)) {
            proxyWatchers.add(watcher);
        }
    }

    @Override
    public void removeTextWatcher(TextWatcher watcher) {
        proxyWatchers.remove(watcher);
    }

    @Override
    public void setSelection(int idx) {
        // Wraps the index into 0..length; with text "abc" an index of 5 gives 5 % 4 = 1.
        mInput.setSelection(idx % (mInput.getText().toString().length() + 1));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the parent state together with mText and the error label's text under fixed keys
        // that onRestoreInstanceState reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putString("edittext", mText);
        bundle.putString("error", mError.getText().toString());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        isInRestore = true;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            // Text is restored before the error because afterTextChanged clears the error for
            // non-empty text; the reverse order would lose a restored error.
            setText(bundle.getString("edittext"));
            setError(bundle.getString("error"));
            super.onRestoreInstanceState(bundle.getParcelable("superState"));
        } else {
            super.onRestoreInstanceState(state);
        }

        isInRestore = false;
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Children save and restore nothing on their own; the EditText's text comes back only
        // through the bundle above.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    public String getPrefix() {
        return mPrefix;
    }

    protected void setInputType(String type) {
        // A null type returns before the filters are touched.
        if (type == null) return;

        mInput.setFilters(new InputFilter[0]);
        // With fractional amounts allowed, comma, dot and space are accepted keys besides digits;
        // otherwise only digits are accepted.
        String fractionalDivider = allowFractionalAmount ? ",. " : "";

        switch (type) {
            case "text":
                mInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;

            case "number":
                // The number cases set only the key listener and make no setInputType call on the
                // EditText.
                mInput.setKeyListener(DigitsKeyListener.getInstance("0123456789" + fractionalDivider));
                if (mInput.getFilters() == null || mInput.getFilters().length == 0) {
                    addFilter(new DecimalDigitsInputFilter(1000d));
                }
                break;

            case "big-number":
                mInput.setKeyListener(DigitsKeyListener.getInstance("0123456789" + fractionalDivider));
                addFilter(new DecimalDigitsInputFilter(100000d));
                break;

            case "price":
                mInput.setKeyListener(DigitsKeyListener.getInstance("0123456789" + fractionalDivider));
                // Allows values up to 100,000,000,000 with two decimal places.
                addFilter(new DecimalDigitsInputFilter(100_000_000_000d, 2));
                break;

            case "email":
                mInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;

            case "password":
                mInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;

            case "phone":
                mInput.setInputType(InputType.TYPE_CLASS_PHONE);
                break;

            case "phone-extended":
                mInput.setInputType(InputType.TYPE_CLASS_PHONE);
                mInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                break;

            case "integer":
                mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;

            case "textMultiLine":
                setMultilineType();
                mInput.setLines(5);
                // This 255-character cap sits alongside the max-length filter added in
                // onFinishInflate, and the shorter of the two applies.
                addFilter(new InputFilter.LengthFilter(255));
                break;

            case "none":
                mInput.setEnabled(false);
                // Checks the stored mInputType, not the "none" argument, so multiline fields keep
                // their multiline input type while disabled.
                if (!mInputType.equals("textMultiLine") && !mInputType.equals("textMultiLineFullScreen")) {
                    mInput.setInputType(InputType.TYPE_NULL);
                }
                break;

            case "textMultiLineFullScreen":
                setMultilineType();
                mInput.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                break;
        }
    }

    /**
     * Appends to a copy of the current array, so filters added earlier still run first.
     */
    private void addFilter(InputFilter defaultFilter) {
        InputFilter[] filters = mInput.getFilters();
        filters = Arrays.copyOf(filters, filters.length + 1);
        filters[filters.length - 1] = defaultFilter;
        mInput.setFilters(filters);
    }

    private void setMultilineType() {
        mInput.setSingleLine(false);
        mInput.setMinHeight(mMinHeight);
        mInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        Drawable background;
        background = ContextCompat.getDrawable(getContext(), R.drawable.comment_field);
        mInput.setGravity(Gravity.START);
        mInput.setBackground(background);
    }

    /**
     * Sets the raw input type only; mInputType and the filters are not changed, so later
     * setEditable calls still use the stored string.
     */
    public void updateInputType(int inputType) {
        mInput.setInputType(inputType);
    }

    /**
     * The sole TextWatcher on the EditText; it forwards events to the proxy watchers and applies
     * the prefix and maxVal rules in afterTextChanged.
     */
    public final class InputTextListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!isInRestore) {
                for (TextWatcher pw : proxyWatchers) {
                    pw.beforeTextChanged(s, start, count, after);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!isInRestore) {
                for (TextWatcher pw : proxyWatchers) {
                    pw.onTextChanged(s, start, before, count);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            mText = s.toString();

            // Deleting the prefix fires afterTextChanged again on the shortened text, and that
            // inner pass does the trimming and notifications; returning here keeps them from
            // running twice. With prefix "+" the text "+12" becomes "12".
            if (!TextUtils.isEmpty(mPrefix) && mText.startsWith(mPrefix)) {
                s.delete(0, mPrefix.length());
                mText = s.toString();
                return;
            }

            // A value above maxVal is cut to ceil(log10(maxVal)) characters, and by at least one
            // character: with maxVal 1000, typing "1500" leaves "150". The delete re-enters this method.
            if (maxVal > 0.0) {
                double val;
                try {
                    // Commas count as decimal points; text that doesn't parse, such as empty text,
                    // skips the trimming.
                    val = Double.parseDouble(mText.replace(",", "."));

                    if (val > maxVal) {
                        s.delete(Math.min((int)Math.ceil(Math.log10(maxVal)), s.length() - 1), s.length());
                        mText = s.toString();
                        return;
                    }
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                    // do nothing
                }
            }

            // Any non-empty edit on an input that is not TYPE_NULL clears a shown error.
            if (!TextUtils.isEmpty(mText) && mInput.getInputType() != InputType.TYPE_NULL) setError(null);

            if (!isInRestore) {
                if (mListener != null) {
                    // The listener gets a new Editable built from mText, so changes it makes don't
                    // reach the field; the proxy watchers below get the live Editable.
                    mListener.onTextChanged(Editable.Factory.getInstance().newEditable(mText));
                }
                for (TextWatcher pw : proxyWatchers) {
                    pw.afterTextChanged(s);
                }
            }
        }
    }

    public void allowFractionalAmount(boolean isAllowed){
        if (allowFractionalAmount == isAllowed) return;
        allowFractionalAmount = isAllowed;
        // Rebuilds the key listener with or without the fractional separators; setInputType clears
        // the filter list first, so filters added before this call are gone afterwards.
        setInputType(mInputType);
    }

    public void activateQuantityMask(boolean activate) {
    }

    /**
     * Stores the count; the mask is switched off and on again only when maskFormattingWatcher is
     * set.
     */
    public void setForcedZerosCount(int forcedZerosCount) {
        if (this.forcedZerosCount != forcedZerosCount) {
            this.forcedZerosCount = forcedZerosCount;
            if (maskFormattingWatcher != null) {
                activateQuantityMask(false);
                activateQuantityMask(true);
            }
        }
    }

    public void setQuantityChangeListener(Consumer<String> mask) {
        maskAwareChangeListener = mask;
    }

    public void startShakeAnimation() {
        // Scales the input horizontally to 85% and back twice over SHAKE_ANIMATION_DURATION
        // milliseconds.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.85f, 1f, 0.85f , 1f);

        animator.addUpdateListener(valueAnimator -> mInput.setScaleX((float) valueAnimator.getAnimatedValue()));
        animator.setDuration(SHAKE_ANIMATION_DURATION);

        animator.start();
    }

    /**
     * Called from afterTextChanged with a copy of the text, except during restore.
     */
    public interface OnTextChangedListener {
        void onTextChanged(Editable text);
    }
}
