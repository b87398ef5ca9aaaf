/*
 * Declares the operations that input field widgets offer for text, hints, colors, value limits,
 * editability, errors and watchers, so callers can work with any implementation through this one
 * type.
 */
package com.evdano.mobile.pos.common.widgets.inputfield;

import android.text.TextWatcher;

public interface MsInputField {

    void setText(CharSequence text);

    void setTextKeepState(CharSequence text);

    /**
     * Marked deprecated, with setMaxVal2 named as its replacement.
     */
    @kotlin.Deprecated(message = "Use setMaxVal2")
    void setMaxVal(double maxVal, int decimals);

    void setMaxVal2(double maxVal, int decimals);

    void setHint(String hint);

    void setHintColor(int colorId);

    void setTextColor(int colorId);

    void setSingleline(boolean isSingleline);

    void setEditable(boolean isEditable);

    void addTextWatcher(TextWatcher watcher);

    void removeTextWatcher(TextWatcher watcher);

    void setTextChangedListener(MsInputFieldWidget.OnTextChangedListener listener);

    void setSelection(int position);

    void setError(String error);

    CharSequence getText();

    void disableClipboard();

}
