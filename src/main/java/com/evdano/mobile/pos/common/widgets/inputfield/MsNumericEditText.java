/*
 * Numeric edit text that handles each edit the same way: it copies its text and shortens the copy
 * when the value is above the set maximum. It then clears any shown error once the text is
 * non-empty and passes the copy to the single listener. setMaxVal sets that maximum and puts a
 * DecimalDigitsInputFilter in place of all earlier filters. The one watcher built in init is
 * removed on detach and registered again on attach.
 */
package com.evdano.mobile.pos.common.widgets.inputfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.evdano.mobile.posui.inputfilters.DecimalDigitsInputFilter;

public class MsNumericEditText extends AppCompatEditText implements MsNumericField {

	/**
	 * Latest text copy, possibly shortened, that was last sent to the listener.
	 */
	private String mText;
	private MsInputFieldWidget.OnTextChangedListener mListener;
	/**
	 * Upper bound for the typed value; zero or less turns the length cut off.
	 */
	private double maxValue;
	private int dataAfterPoint;
	private TextWatcher watcher;

	public MsNumericEditText(Context context) {
		super(context);
		init();
	}

	public MsNumericEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MsNumericEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Modulo by length plus one wraps rather than clamps: with text "12" an index of 3 becomes 0
	 * and moves the cursor to the start.
	 */
	@Override
	public void setSelection(int index) {
		// keep the index within the bounds of the current text
		super.setSelection(index % (this.getText().toString().length() + 1));
	}

	private void init() {
		watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				mText = MsNumericEditText.this.getText().toString();
				// maxValue stays 0 until setMaxVal runs, so no cut happens before that.
				if (maxValue > 0) {
					try {
						// Commas become points so Double.valueOf can read comma decimals;
						// unparsable text throws NumberFormatException, and mText is left as
						// typed.
						double value = Double.valueOf(mText.replace(",", "."));
						if (value > maxValue) {
							// Keeps ceil(log10(maxValue)) characters: with maxValue 1000 and
							// "12345", log10 gives 3, so mText becomes "123"; a negative end, as
							// with maxValue 0.05, throws the caught
							// StringIndexOutOfBoundsException.
							mText = mText.substring(0, (int) Math.ceil(Math.log10(maxValue)));
						}
					} catch (NumberFormatException | StringIndexOutOfBoundsException ignore) {
					}
				}
				// Only non-empty text clears an error; an empty field keeps whatever error is
				// shown.
				if (!TextUtils.isEmpty(mText)) {
					setError(null);
				}
				if (mListener != null) {
					// The listener gets a new Editable built from mText, so it sees the shortened
					// value while the field keeps the typed text.
					mListener.onTextChanged(Editable.Factory.getInstance().newEditable(mText));
				}
			}

		};

		this.addTextChangedListener(watcher);
	}

	/**
	 * Only one listener is kept; a later call replaces it, and null stops forwarding.
	 */
	@Override
	public void setTextChangedListener(MsInputFieldWidget.OnTextChangedListener listener) {
		this.mListener = listener;
	}

	@Override
	public void setMaxVal(double maxVal, int dataAfterPoint) {
		this.maxValue = maxVal;
		this.dataAfterPoint = dataAfterPoint;
		// setFilters replaces the whole filter array, so filters set earlier on this view are
		// dropped.
		setFilters(new InputFilter[]{new DecimalDigitsInputFilter(maxVal, dataAfterPoint)});
	}

	@Nullable
	@Override
	public Editable getText() {
		return super.getText();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Removing first means a view attached again holds one copy of the watcher rather than
		// two.
		if (watcher != null) {
			removeTextChangedListener(watcher);
			addTextChangedListener(watcher);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// While detached the view forwards no changes; onAttachedToWindow registers the watcher
		// again.
		if (watcher != null) {
			removeTextChangedListener(watcher);
		}
	}
}
