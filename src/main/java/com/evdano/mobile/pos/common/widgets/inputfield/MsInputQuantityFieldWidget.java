/*
 * Extends the base input field with decrement and increment buttons around the EditText. It
 * inflates its own layout and sizes both buttons to one width read from an attribute. Error
 * styling ignores the input type and uses a single pair of drawables. Button click listeners clear
 * the widget's focus and then forward the click, while enabling each button is left to the caller.
 * Instance state is nested one bundle deeper than in the base class.
 */
package com.evdano.mobile.pos.common.widgets.inputfield;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.evdano.mobile.pos.R;

public class MsInputQuantityFieldWidget extends MsInputFieldWidget {
    /**
     * Pixel width of 44 scaled units from the system display metrics, used when the button-width
     * attribute is missing.
     */
    private static final int DEFAULT_BUTTON_WIDTH = (int)(Resources.getSystem().getDisplayMetrics().scaledDensity * 44f);
    private int mButtonWidth;
    private Button mDecButton;
    private Button mIncButton;

    /**
     * Leaves mButtonWidth at 0 and reads no attributes.
     */
    public MsInputQuantityFieldWidget(Context context) {
        super(context);
    }

    public MsInputQuantityFieldWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MsInputQuantityFieldWidget);
        mButtonWidth = a.getDimensionPixelSize(0, DEFAULT_BUTTON_WIDTH);
        a.recycle();
    }

    public MsInputQuantityFieldWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MsInputQuantityFieldWidget);
        mButtonWidth = a.getDimensionPixelSize(0, DEFAULT_BUTTON_WIDTH);
        a.recycle();
    }

    /**
     * Called from the base constructor before this class's constructor body runs, so it must not
     * rely on this class's fields.
     */
    @Override
    protected void inflateChildren() {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_input_quantity_field, this);
    }

    @Override
    public void setError(String error) {
        Drawable background;
        int color;
        if (error == null || TextUtils.isEmpty(error)) {
            background = ContextCompat.getDrawable(getContext(), R.drawable.input_field);
            color = ContextCompat.getColor(getContext(), R.color.colorGrey);
        } else {
            background = ContextCompat.getDrawable(getContext(), R.drawable.error_input_field);
            color = ContextCompat.getColor(getContext(), R.color.red);
        }
        mHint.setTextColor(color);
        mInput.setBackground(background);
        mError.setText(error);
    }

    @Override
    protected void onFinishInflate() {
        // The base class finds the shared children first; the buttons are sized here, after the
        // constructor has set mButtonWidth.
        super.onFinishInflate();

        mDecButton = findViewById(R.id.dec_button);
        mIncButton = findViewById(R.id.inc_button);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)mDecButton.getLayoutParams();
        lp.width = mButtonWidth;
        mDecButton.setLayoutParams(lp);

        lp = (ConstraintLayout.LayoutParams)mIncButton.getLayoutParams();
        lp.width = mButtonWidth;
        mIncButton.setLayoutParams(lp);
    }

    /**
     * The buttons exist only after onFinishInflate, so this must be called after it. Focus is
     * cleared before the listener runs, and the listener receives the increment button as its
     * view.
     */
    public void setIncButtonOnClickListener(View.OnClickListener listener) {
        mIncButton.setOnClickListener(view -> {
            MsInputQuantityFieldWidget.this.clearFocus();
            listener.onClick(mIncButton);
        });
    }

    public void setDecButtonOnClickListener(View.OnClickListener listener) {
        mDecButton.setOnClickListener(view -> {
            MsInputQuantityFieldWidget.this.clearFocus();
            listener.onClick(mDecButton);
        });
    }

    public void setEnabledIncButton(boolean isEnabled) {
        mIncButton.setEnabled(isEnabled);
    }

    public void setEnabledDecButton(boolean isEnabled) {
        mDecButton.setEnabled(isEnabled);
    }

    public EditText getInputView() {
        return mInput;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The base bundle, which holds the text and error, is stored whole under "superState" and
        // unwrapped again on restore.
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            super.onRestoreInstanceState(bundle.getParcelable("superState"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }
}
