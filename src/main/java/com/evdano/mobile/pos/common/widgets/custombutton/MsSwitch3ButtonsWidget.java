/*
 * Builds a three-option single-choice switch from an inflated layout that holds a radio group and
 * an optional hint. Constructors store the hint, labels and text size, then inflate the layout.
 * onFinishInflate then looks up the views, applies those values and attaches one
 * CheckedChangeListener. That listener turns the checked radio id into a position of 0, 1, 2 or
 * -1, stores it in the shared mPosition field, and calls the client callback only when the
 * position actually changes. setSelection drives the same path from code. Saved state holds the
 * position, and restoring reapplies it while the listener is detached.
 */
package com.evdano.mobile.pos.common.widgets.custombutton;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evdano.mobile.pos.R;

public class MsSwitch3ButtonsWidget extends LinearLayout implements MsSwitch3Buttons {
    /**
     * Fourteen scaled pixels at the device's system scale. With scaledDensity 2.0 this gives 28
     * px. It is applied in pixel units.
     */
    protected final static int DEFAULT_TEXT_SIZE = (int) (14 * Resources.getSystem().getDisplayMetrics().scaledDensity);

    private final String mHintText;
    private final String mChooseText1;
    private final String mChooseText2;
    private final String mChooseText3;
    private final int mTextSize;
    /**
     * Starts at -1, matching an unchecked group, so the first pick is reported.
     */
    private int mPosition = -1;

    /**
     * These stay null until onFinishInflate runs, so setHint, setText, setSelection and
     * setTextSize cannot be called before that.
     */
    private RadioButton mRadioBtn1;
    private RadioButton mRadioBtn2;
    private RadioButton mRadioBtn3;
    private RadioGroup mRadioGroup;
    private TextView tvHint;

    private MsSelectChangeListener mListener;
    /**
     * Created in onFinishInflate. setListener dereferences it, so setListener must come after
     * inflation finishes.
     */
    private CheckedChangeListener mCheckListener;

    public MsSwitch3ButtonsWidget(Context context) {
        super(context);
        mHintText = "";
        mChooseText1 = "";
        mChooseText2 = "";
        mChooseText3 = "";
        mTextSize = DEFAULT_TEXT_SIZE;
        init(context);
        // The framework calls onFinishInflate only for views inflated from XML. A view built in
        // code has to call it itself to find its children and attach the listener.
        onFinishInflate();
    }

    public MsSwitch3ButtonsWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MsSwitch3ButtonsWidget);
        mHintText = a.getString(0);
        mChooseText1 = a.getString(3);
        mChooseText2 = a.getString(4);
        mChooseText3 = a.getString(5);
        // A missing size attribute yields 0, which onFinishInflate treats as "keep the layout's
        // own size".
        mTextSize = a.getDimensionPixelSize(2, 0);
        a.recycle();
        init(context);
    }

    public MsSwitch3ButtonsWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MsSwitch3ButtonsWidget);
        mHintText = a.getString(0);
        mChooseText1 = a.getString(3);
        mChooseText2 = a.getString(4);
        mChooseText3 = a.getString(5);
        mTextSize = a.getDimensionPixelSize(2, 0);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_switch_3_buttons, this);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mRadioBtn1 = findViewById(R.id.rBtn1);
        mRadioBtn2 = findViewById(R.id.rBtn2);
        mRadioBtn3 = findViewById(R.id.rBtn3);
        mRadioGroup = findViewById(R.id.rg);
        tvHint = findViewById(R.id.tvHint);

        setHint(mHintText);
        setText(mChooseText1, mChooseText2, mChooseText3);
        if (mTextSize > 0) {
            mRadioBtn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            mRadioBtn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            mRadioBtn3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }

        mCheckListener = new CheckedChangeListener(mListener);
        mRadioGroup.setOnCheckedChangeListener(mCheckListener);
    }

    @Override
    public void setHint(String hintText) {
        // Null or empty hints hide the hint view entirely instead of leaving a blank line.
        if (hintText != null && !hintText.isEmpty()) {
            tvHint.setText(hintText);
            tvHint.setVisibility(VISIBLE);
        } else {
            tvHint.setVisibility(GONE);
        }
    }

    @Override
    public void setTextSize(int textSize) {
        // The one-argument TextView.setTextSize takes scaled-pixel units, while onFinishInflate
        // sets sizes in raw pixels.
        mRadioBtn1.setTextSize(textSize);
        mRadioBtn2.setTextSize(textSize);
        mRadioBtn3.setTextSize(textSize);
    }

    @Override
    public void setSelection(int position) {
        // Accepts -1 to clear and 0 to 2 to check a button, and ignores any other value. Checking
        // a button fires the group listener, which updates mPosition and may notify the client.
        switch (position) {
            case -1:
                mRadioGroup.clearCheck();
                break;

            case 0:
                mRadioGroup.check(R.id.rBtn1);
                break;

            case 1:
                mRadioGroup.check(R.id.rBtn2);
                break;

            case 2:
                mRadioGroup.check(R.id.rBtn3);
                break;
        }
    }

    @Override
    public void setText(String chooseText1, String chooseText2, String chooseText3) {
        mRadioBtn1.setText(chooseText1);
        mRadioBtn2.setText(chooseText2);
        mRadioBtn3.setText(chooseText3);
    }

    public void setListener(MsSelectChangeListener listener) {
        this.mListener = listener;
        this.mCheckListener.setListener(listener);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putInt("selection", mPosition);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // mPosition is set before the listener is detached, so it matches the restored
            // selection even though no callback runs.
            mPosition = bundle.getInt("selection");
            // Detaching keeps restoration from calling the client. Clearing or checking buttons
            // would otherwise fire onCheckedChanged.
            mRadioGroup.setOnCheckedChangeListener(null);
            setSelection(mPosition);
            mRadioGroup.setOnCheckedChangeListener(mCheckListener);
            super.onRestoreInstanceState(bundle.getParcelable("superState"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Keeps the child radio buttons from saving or restoring their own checked state by id.
        // The selection comes only from this widget's Bundle.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    /**
     * An inner class that reads and writes the outer mPosition. It keeps its own listener
     * reference, which setListener updates alongside the outer one.
     */
    private class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        private MsSelectChangeListener mListener;

        CheckedChangeListener(MsSelectChangeListener listener) {
            this.mListener = listener;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            Boolean isNeedNotify = false;
            // For example, if mPosition is 0 and the second button is checked, notify becomes
            // true, mPosition becomes 1 and onChooseChange(1) fires. Re-checking the same button
            // sends nothing.
            switch (checkedId) {
                case R.id.rBtn1:
                    isNeedNotify = mPosition != 0;
                    mPosition = 0;
                    break;

                case R.id.rBtn2:
                    isNeedNotify = mPosition != 1;
                    mPosition = 1;
                    break;

                case R.id.rBtn3:
                    isNeedNotify = mPosition != 2;
                    mPosition = 2;
                    break;

                default:
                    // clearCheck reports an id of -1, which lands here, as does any unrecognized
                    // id. Both map to -1.
                    isNeedNotify = mPosition != -1;
                    mPosition = -1;
                    break;
            }
            if (mListener != null && isNeedNotify) {
                mListener.onChooseChange(mPosition);
            }
        }

        public void setListener(MsSelectChangeListener listener) {
            this.mListener = listener;
        }
    }
}
