/*
 * Declares a two-choice switch with a hint, text sizing, enabling, index-based selection and a
 * change callback.
 */
package com.evdano.mobile.pos.common.widgets.custombutton;

public interface MsSwitchButton {

    void setText(String chooseText1, String chooseText2);
    void setHint(String hintText);
    void setTextSize(int textSize);
    void setEnabled(final boolean enabled);
    void setSelection(int position);

    public interface MsSelectChangeListener {
        void onChooseChange(int chooseId);
    }
}
