/*
 * Declares the operations a select-style button offers: icon, selected text, error, enabled state
 * and hint.
 */
package com.evdano.mobile.pos.common.widgets.custombutton;

public interface MsSelectButton {
    void setIcon(int iconId);

    void setText(String selectedText);

    void setError(String error);

    void setEnabled(final boolean enable);

    void setHint(String hintText);
}
