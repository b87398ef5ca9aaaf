/*
 * Hides the error and hint views whenever they have nothing to show, so an empty field takes up
 * less room. After inflation it clears the error and re-applies the hint, and every later setError
 * or setHint call shows or collapses the matching view.
 */
package com.evdano.mobile.pos.common.widgets.inputfield;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;

public final class MsInputSqueezableFieldWidget extends MsInputFieldWidget {
	public MsInputSqueezableFieldWidget(Context context) {
		super(context);
	}

	public MsInputSqueezableFieldWidget(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public MsInputSqueezableFieldWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public MsInputSqueezableFieldWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// An empty string goes through the override below, so the error view starts hidden.
		setError("");
		// Re-sending the hint the parent holds hides its view when that hint is null or empty.
		setHint(mHintText);
	}

	@Override
	public void setError(String error) {
		super.setError(error);
		// setVisible(false) sets GONE, so a null or empty error frees its space rather than just
		// turning invisible.
		ViewKt.setVisible(mError, error != null && !error.isEmpty());
	}

	@Override
	public void setHint(String hint) {
		super.setHint(hint);
		ViewKt.setVisible(mHint, !TextUtils.isEmpty(hint));
	}
}
